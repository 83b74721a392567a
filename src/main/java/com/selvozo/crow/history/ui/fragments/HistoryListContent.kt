package com.selvozo.crow.history.ui.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.history.HorizontalUsageList
import logging.Logger
import app.panel.diff.toHistoryItems
import app.panel.diff.withDateSeparators
import app.ui2.NavigationBarSpacers
import kotlinx.coroutines.flow.map

@Composable
fun HistoryListContent(fragment: CrowHistoryFragment) {
    Column(
        modifier = Modifier
    ) {
        NavigationBarSpacers()
        val viewModel = fragment.viewModel
        Logger.d("Get Paging Data")
        // Paged history, shared through the view model's scope
        val taskHistoryItems =
            Pager(PagingConfig(0)) { viewModel.historyPagingSource() }
                .flow
                .map { it.toHistoryItems() }
                .map { it.withDateSeparators() }
                .cachedIn(viewModel.viewModelScope)

        HorizontalUsageList(taskHistoryItems)
    }
}
