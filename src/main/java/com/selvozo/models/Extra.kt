/*
 * Immutable item of name, count and two cost strings; every field has a default.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extra(
        val name: String = "",
        val count: Int = 1,
        val monthlyCost: String = "",
        val installationFee: String = ""
)
