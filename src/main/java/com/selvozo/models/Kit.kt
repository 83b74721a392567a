/*
 * Kit data converted to JSON by KitJsonAdapter; every field defaults to empty.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Kit(
    val name: String = "",
    val items: List<Component> = listOf(),
    val monthlyCost: String = "",
    val installationFee: String = ""
)
