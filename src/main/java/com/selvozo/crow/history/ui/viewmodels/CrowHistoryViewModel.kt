/*
 * Combines the repository's panel id and schedule mode into one StateFlow pair, replacing a null
 * mode with ScheduleMode.Default. Before any combined value arrives, the pair is (null, Default).
 * For each new pair, the onEach step makes a call through the HistoryPagingSource held in
 * panelFieldsSubscription.
 */
package com.selvozo.crow.history.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.history.data.network.HistoryNetworkDataSource
import history.paging.HistoryPagingSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.selvozo.repository.PanelRepository
import rh.ScheduleMode

class CrowHistoryViewModel(
    panelRepository: PanelRepository,
    private val historyNetworkDataSource: HistoryNetworkDataSource
) : ViewModel() {

    /**
     * The field is public and starts null. While it is null, the safe calls in onEach do nothing,
     * so pairs emitted before a source is assigned reach no source.
     */
    var panelFieldsSubscription: HistoryPagingSource? = null

    // Every change of the panel fields invalidates the current history source.
    val panelFields: StateFlow<Pair<String?, ScheduleMode>> = combine(
        panelRepository.observePanelId(),
        panelRepository.observeScheduleMode()
    ) { panelId, scheduleMode ->
        panelId to (scheduleMode ?: ScheduleMode.Default)
    }.onEach {
        panelFieldsSubscription?.a?.a()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.b,
        initialValue = null to ScheduleMode.Default
    )
}
