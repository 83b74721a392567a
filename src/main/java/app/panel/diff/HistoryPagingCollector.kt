/*
 * Turns each page stream of history events into HistoryUiModel items, with a date header before
 * the first event and wherever the date changes, then passes it to the wrapped collector.
 */
package app.panel.diff

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators

import com.selvozo.crow.history.ui.model.HistoryUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryPagingCollector(private val collector: FlowCollector<PagingData<HistoryUiModel>>) :
    FlowCollector<PagingData<HistoryUiModel.HistoryEventItemModel>> {
    override suspend fun emit(value: PagingData<HistoryUiModel.HistoryEventItemModel>) {
        val withSeparators: PagingData<HistoryUiModel> = value.insertSeparators(
            TerminalSeparatorType.FULLY_COMPLETE
        ) { before, after ->
            when {
                // At the start of the list, the header takes the first event's panelTime; the end
                // of the list (after is null) gets no header.
                before == null && after != null -> {
                    HistoryUiModel.HistoryDateItemModel(after.panelTime)
                }
                before != null && after != null -> {
                    // Between neighbours, a header is added only when isSameDate reports different
                    // dates, and it carries the later event's time; for example, events at 23:50
                    // and at 00:10 the next day get one header for the second day.
                    if (!before.panelTime.isSameDate(after.panelTime)) {
                        HistoryUiModel.HistoryDateItemModel(after.panelTime)
                    } else null
                }
                else -> null
            }
        }
        collector.emit(withSeparators)
    }

}
