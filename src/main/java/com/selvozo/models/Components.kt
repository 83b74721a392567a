/*
 * Holds price details together with kit and extra lists, and every property defaults to empty.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Components(
    val kits: List<Kit> = emptyList(),
    val extras: List<Extra> = emptyList(),
    val monthlyCost: String = "",
    val installationFee: String = "",
    val sumFirstPayment: String = "",
)
