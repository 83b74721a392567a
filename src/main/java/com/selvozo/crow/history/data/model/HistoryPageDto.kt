package com.selvozo.crow.history.data.model

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Absent keys yield no records and zero counts, so totalPages can be 0.
 */
@JsonClassAnnotation(generateAdapter = true)
data class HistoryPageDto(
    @JsonNameAnnotation(name = "Records") val records: List<EventDto> = emptyList(),
    @JsonNameAnnotation(name = "TotalRecords") val totalRecords: Int = 0,
    @JsonNameAnnotation(name = "TotalPages") val totalPages: Int = 0,
    @JsonNameAnnotation(name = "PageSize") val pageSize: Int = 0
)
