/*
 * Holds one page of history events with the total record count, page count and page size, which
 * default to an empty list and zeros.
 */
package com.selvozo.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryPageDto(
    @Json(name = "Records")
    val records: List<EventDto> = emptyList(),
    @Json(name = "TotalRecords")
    val totalRecords: Int = 0,
    @Json(name = "TotalPages")
    val totalPages: Int = 0,
    @Json(name = "PageSize")
    val pageSize: Int = 0,
)
