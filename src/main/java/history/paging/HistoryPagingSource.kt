/*
 * Loads history events by 1-based page number and maps them to UI models. It then sets each
 * model's timeline flags by comparing its time with the previous and next item on the same page.
 * Use-case failures are turned into PageError values inside LoadResult.Error.
 */
package history.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.datetime.PanelTime
import app.datetime.PanelTimeZone
import app.history.domain.GetHistoryPageUseCase
import result.Result
import com.selvozo.crow.history.ui.model.HistoryUiModel.HistoryEventItemModel
import com.selvozo.models.error.ApiError

internal class HistoryPagingSource(
    private val getHistoryPageUseCase: GetHistoryPageUseCase,
    private val panelTimeZone: PanelTimeZone,
) : PagingSource<Int, HistoryEventItemModel>() {

    /**
     * Returns the page next to the anchor's page. For example, prevKey 3 gives 4, and a first page
     * with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryEventItemModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)
        }?.let { anchorPage ->
            anchorPage.prevKey?.let {
                it + 1
            } ?: anchorPage.nextKey?.let {
                it - 1
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryEventItemModel> {
        // The initial load has no key and starts at page 1.
        val page = params.key ?: 1

        val useCaseParams = GetHistoryPageUseCase.Params(
            pageNumber = page,
        )
        return when (val result = getHistoryPageUseCase(useCaseParams)) {
            is Result.Success -> {
                val pageResult = result.value

                val records = pageResult.records

                val isFirstPage = page == 1

                // Events that fromEvent maps to null are dropped, so the loop indexes the models
                // and not the records.
                val models = records.mapNotNull { event ->
                    HistoryEventItemModel.fromEvent(event, panelTimeZone)
                }

                // Prepare list of items with timeline info
                var previousItemIndex = 0
                for ((index, item) in models.withIndex()) {

                    // previousItemIndex is set at the end of each pass, so it always equals index
                    // minus 1 here.
                    val previousTime: PanelTime? =
                        if (index != 0) {
                            PanelTime.PanelTimeFactory.parse(models[previousItemIndex].time, panelTimeZone)
                        } else null
                    val nextTime: PanelTime? =
                        if (index != models.lastIndex) {
                            PanelTime.PanelTimeFactory.parse(models[index + 1].time, panelTimeZone)
                        } else null

                    // Scenario: We're at first page, the first item
                    // Scenario: The first item AND the last item
                    if (index == 0) {
                        // The top line shows only when earlier pages exist, which joins this item
                        // to the previous page's last item.
                        item.showTimelineTop = !isFirstPage
                        item.showTimelineBottom = true
                        item.showTime = true
                    } else if (previousTime != null) {
                        when {
                            // Same timestamp merges the item into the previous one. Same date
                            // shows the time with the top line. A different date shows the time
                            // without a top line.
                            item.panelTime.isSameTime(previousTime) -> {
                                item.mergedWithPrevious = true
                                item.showTimelineTop = true // Scenario: The middle item
                            }

                            // Scenario: The first item or the next date
                            item.panelTime.isSameDate(previousTime) -> {
                                item.showTime = true
                                item.showTimelineTop = true
                            }

                            else -> {
                                item.showTime = true
                            }
                        }
                    }

                    // Scenario: The last item
                    if (index == models.lastIndex)
                        // The last item always draws the bottom line, which reaches into the next
                        // page.
                        item.showTimelineBottom = true
                    // Scenario: The current item and the next item share the same timestamp (date and time)
                    else if (nextTime != null) {
                        when {
                            // A next item with the same timestamp merges with this one. If only
                            // the date matches, the bottom line shows without a merge.
                            item.panelTime.isSameTime(nextTime) -> {
                                item.mergedWithNext = true
                                item.showTimelineBottom = true
                            }

                            // Scenario: The current item and the next item share the same date
                            item.panelTime.isSameDate(nextTime) -> item.showTimelineBottom = true
                            // else: default case, timeline should not be visible nor time
                        }

                    }

                    previousItemIndex = index
                }

                LoadResult.Page(
                    data = models,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (records.isEmpty() || page + 1 > pageResult.totalPages) null else page + 1,
                )
            }

            is Result.Failure -> {
                // Connection and timeout API errors map to their own types, and all other errors
                // become GenericError.
                val error: PageError = when (result.error) {
                    is ApiError.ConnectionProblem -> PageError.ConnectionError
                    is ApiError.Timeout -> PageError.TimeoutError
                    else -> PageError.GenericError
                }

                LoadResult.Error(error)
            }
        }
    }

}
