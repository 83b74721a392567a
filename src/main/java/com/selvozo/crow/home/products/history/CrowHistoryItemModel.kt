/*
 * Holds one day's row in the history list: a time string identifying the day, plus that day's
 * events.
 */
package com.selvozo.crow.home.products.history

import com.selvozo.crow.home.products.history.events.CrowHistoryEventItemModel

data class CrowHistoryItemModel(
    val time: String,
    val events: List<CrowHistoryEventItemModel>
)
