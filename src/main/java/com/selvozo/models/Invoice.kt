/*
 * Invoice summary read from JSON; every field has a default, so absent keys give empty strings or
 * false.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Invoice(
    val year: String = "",
    val status: String = "",
    val month: String = "",
    val invoiceNumber: String = "",
    @Json(name = "Overdue")
    val overdue: Boolean = false
) {
    companion object
}
