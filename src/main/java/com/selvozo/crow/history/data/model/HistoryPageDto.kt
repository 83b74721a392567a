/*
 * Moshi-mapped page of history events with paging totals. Keys that are absent fall back to an
 * empty list or zero.
 */
package com.selvozo.crow.history.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class HistoryPageDto(
    @Json(name = "Records") val records: List<EventDto> = emptyList(),
    @Json(name = "TotalRecords") val totalRecords: Int = 0,
    @Json(name = "TotalPages") val totalPages: Int = 0,
    @Json(name = "PageSize") val pageSize: Int = 0
)
