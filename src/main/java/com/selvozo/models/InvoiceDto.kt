/*
 * Invoice data read from and written to JSON by InvoiceDtoJsonAdapter, with the overdue flag under
 * the key "Overdue".
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDto(
    val year: String = "",
    val status: String = "",
    val month: String = "",
    val invoiceNumber: String = "",
    @Json(name = "Overdue") val overdue: Boolean = false
) {
    companion object
}
