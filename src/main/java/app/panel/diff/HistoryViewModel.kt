/*
 * Creates history paging sources on demand and keeps the newest one, then invalidates it whenever
 * the panel or its alarm or annex status changes, so the pager reloads with the latest panel time
 * zone.
 */
package app.panel.diff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.core.MiniAppTracker
import app.history.domain.GetHistoryPageUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import app.datetime.PanelTimeZone


import history.paging.HistoryPagingSource

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import logging.Logger

class HistoryViewModel(
    private val historyRepository: GetHistoryPageUseCase,
    val settings: MiniAppTracker,
    private val uiState: PmsGetPanelUseCase,
    pmsSyncUseCase: PmsSyncUseCase
) : ViewModel() {

    /**
     * Null until the pager first asks for a source; until then, the ?. call to invalidate does
     * nothing.
     */
    internal var scrollController: HistoryPagingSource? = null

    /** The time zone of the last panel read; the device zone until one arrives. */
    private var panelTimeZone: PanelTimeZone = PanelTimeZone.LocalTimeZone

    /** A new source for each paging generation; it is kept so panel changes can invalidate it. */
    internal fun historyPagingSource(): HistoryPagingSource =
        HistoryPagingSource(historyRepository, panelTimeZone).also { scrollController = it }

    init {
        val careCaseFlow = uiState.panelAsFlow()
            .distinctUntilChanged()

        // Two results count as equal only when both succeeded with the same alarm and annex
        // status; a failure always passes through. Since the zone is read after this filter, a
        // change in panel time alone does not update it.
        val networkStatusFlow = pmsSyncUseCase.panelFlow()
            .distinctUntilChanged { old, new ->
                val o = old.getOrNull()
                val n = new.getOrNull()
                o != null && n != null && o.alarmStatus == n.alarmStatus && o.annexStatus == n.annexStatus
            }
            .onEach { it.getOrNull()?.panelTime?.let { time -> panelTimeZone = time.panelTimeZone } }

        Logger.d("Initialize History")
        // Only the first merged emission is dropped; each later one invalidates the current
        // source. The onEach above has already stored the zone, so the next source uses it.
        merge(
                careCaseFlow,
                networkStatusFlow
            ).drop(1)
            .onEach {
                scrollController?.invalidate()
            }.launchIn(viewModelScope)
    }

}
