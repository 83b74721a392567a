/*
 * Builds the paged history stream from the fragment's view model and passes it to
 * HistoryContentSlot for drawing. The Pager calls viewModel.historyPagingSource for a new source
 * whenever it needs one and uses a page size of 40. Its flow is wrapped by HistoryPagingFlow and
 * then FooterPagingFlow before being cached.
 */
package com.selvozo.crow.history.ui.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.placeholder.HistoryContentSlot
import app.panel.ui.AppTheme
import logging.Logger
import app.panel.diff.FooterPagingFlow
import app.panel.diff.HistoryPagingFlow
import app.ui2.NavigationBarSpacers

@Composable
fun HistoryListContent(fragment: CrowHistoryFragment) {
    Column(
        modifier = Modifier
    ) {
        NavigationBarSpacers()
        val viewModel = fragment.viewModel
        Logger.d("Get Paging Data")
        // Paged history, shared through the view model's scope
        val taskHistoryItems = remember(viewModel) {
            FooterPagingFlow(HistoryPagingFlow(Pager(PagingConfig(40)) { viewModel.historyPagingSource() }.flow))
                .cachedIn(viewModel.viewModelScope) }

        HistoryContentSlot(taskHistoryItems)(AppTheme)
    }
}
