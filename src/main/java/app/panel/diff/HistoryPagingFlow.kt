package app.panel.diff

import androidx.paging.PagingData

import com.selvozo.crow.history.ui.model.HistoryUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [PagingData] of [upstream] with date separators inserted between its events.
 */
internal class HistoryPagingFlow(private val upstream: Flow<PagingData<HistoryUiModel.HistoryEventItemModel>>) :
    Flow<PagingData<HistoryUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryUiModel>>) {
        // Each collection wraps its own collector and collects upstream again; nothing is shared
        // between collectors.
        upstream.collect(HistoryPagingCollector(collector))
    }
}
