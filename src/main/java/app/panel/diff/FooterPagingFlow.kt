/*
 * Collects the date-separated HistoryPagingFlow through a FooterPagingCollector, so each page
 * stream downstream has date headers and then a trailing footer.
 */
package app.panel.diff

import androidx.paging.PagingData

import com.selvozo.crow.history.ui.model.HistoryUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FooterPagingFlow(private val upstream: HistoryPagingFlow) :
    Flow<PagingData<HistoryUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryUiModel>>) {
        upstream.collect(FooterPagingCollector(collector))
    }
}
