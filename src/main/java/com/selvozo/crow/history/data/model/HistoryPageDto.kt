package com.selvozo.crow.history.data.model

import json.JsonClassAnnotation
import json.JsonNameAnnotation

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
