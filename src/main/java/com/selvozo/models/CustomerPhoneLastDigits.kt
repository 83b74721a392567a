/*
 * Immutable value with one required digits string under JSON key Digits.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPhoneLastDigits(
        @Json(name = "Digits")
        val digits: String
)
