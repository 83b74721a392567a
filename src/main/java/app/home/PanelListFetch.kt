/*
 * Collects the panel list once from the repository's event flow and updates the panel list and
 * emptiness flags. Failures leave the state untouched.
 */
package app.home

import com.selvozo.performance.Event
import performance.TraceAttribute
import app.panel.usecase.PanelListMappingFlow
import app.flow.asResultFlow
import app.flow.collectResult
import result.Result as ApiResult

private suspend fun HomeViewModel.panelListFetch(isRefresh: Boolean) {
    when (val result = PanelListMappingFlow(panelListUseCase.repository.observeEvents().asResultFlow()).collectResult()) {
        is ApiResult.Success -> {
            val panels = result.value
            if (panels.isEmpty()) {
                // An empty result keeps the previously stored list and only raises the empty flag.
                panelListEmpty.value = true
            } else {
                panelList.value = panels
                panelListEmpty.value = false
                // Ready timing is tracked only on a refresh with panels and is tagged with the
                // count, so three panels give "3".
                if (isRefresh) performanceTracker.track(
                    Event.START_TIME_UNTIL_READY,
                    listOf(TraceAttribute(panels.size.toString()))
                )
            }
        }
        is ApiResult.Failure -> {}
    }
}
