/*
 * Appends a HistoryFooter item to every PagingData passed through, then forwards the result to the
 * wrapped collector.
 */
package app.panel.diff

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertFooterItem

import com.selvozo.crow.history.ui.model.HistoryUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class FooterPagingCollector(private val collector: FlowCollector<PagingData<HistoryUiModel>>) :
    FlowCollector<PagingData<HistoryUiModel>> {
    override suspend fun emit(value: PagingData<HistoryUiModel>) {
        // With FULLY_COMPLETE, the footer appears only once both ends of the list have reached
        // their end of pagination.
        val footer = value.insertFooterItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            HistoryUiModel.HistoryFooter
        )
        collector.emit(footer)
    }
}
