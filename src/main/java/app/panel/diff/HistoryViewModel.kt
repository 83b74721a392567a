package app.panel.diff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.core.MiniAppTracker
import app.history.domain.GetHistoryPageUseCase
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import app.fenlaro.MultiCaseFunction

import altelix.S_2

import history.paging.HistoryPagingSource

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import logging.Logger

class HistoryViewModel(
    private val historyRepository: GetHistoryPageUseCase,
    private val settings: MiniAppTracker,
    private val uiState: PmsGetPanelUseCase,
    pmsSyncUseCase: PmsSyncUseCase
) : ViewModel() {

    /**
     * Stays null until assigned; changes that arrive earlier invalidate nothing and are not
     * replayed.
     */
    var scrollController: HistoryPagingSource? = null

    init {
        // Only emissions the comparator reports as different pass through, so repeated values
        // cause no reload.
        val careCaseFlow = uiState.panelAsFlow()
            .distinctUntilChanged(MultiCaseFunction(this))

        val networkStatusFlow = pmsSyncUseCase.panelFlow()
            .distinctUntilChanged(PanelStatusComparator(this))

        Logger.info("Initialize History")
        S_2.n(
            S_2.u(
                careCaseFlow,
                networkStatusFlow
            ),
            1
        )
            .onEach {
                // Collection runs in viewModelScope, so it stops when the view model is cleared.
                scrollController?.invalidate()
            }.launchIn(viewModelScope)
    }

}
