/*
 * One page of history events with the total page count.
 */
package com.selvozo.domain.history.model

data class HistoryPageModel(
    val records: List<HistoryEventModel>,
    val totalPages: Int,
    private val totalRecords: Int,
    private val pageSize: Int
)
