package com.selvozo.crow.home.propertypanel.telmetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.PanelListItem
import com.selvozo.models.PanelStatus
import listitems.PanelItem
import result.Result as DataResult
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.scan
import com.selvozo.repository.PanelRepository

/**
 * View model for the property and panel switcher. Combines the known panels, the selected panel
 * id and the status of each panel into the list of items shown by the switcher.
 *
 * @param panelRepository repository to fetch panel statuses from.
 */
internal class TelmeTixViewModel(private val panelRepository: PanelRepository) : ViewModel() {
    val panels: MutableStateFlow<List<PanelListItem>> = MutableStateFlow(emptyList())
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A panel is checked only when its id equals the query exactly.
     */
    private val panelsWithCheckStatus: Flow<List<Pair<PanelListItem, Boolean>>> =
        combine(panels, searchQuery) { panelList, query ->
            panelList.map { panel -> (panel to (panel.panelId == query)) }
        }

    /**
     * flatMapLatest cancels unfinished status fetches whenever the panel list changes. scan first
     * emits an empty list, so items appear with null statuses before any fetch returns. After
     * that, statuses fill in one at a time, in the same order as the panels.
     */
    private val statuses: Flow<List<Pair<String, DataResult<ApiError, PanelStatus>>>> =
        panels.flatMapLatest { panels ->
            // Get the list of ids for sorting returned status flow.
            val ids: List<String> = panels.mapNotNull { it.panelId }
            flow {
                panels.forEach {
                    // Panels without an id are skipped. Fetches run one after another, and each
                    // result is emitted as soon as it arrives.
                    it.panelId?.let { emit(it to panelRepository.api.getPanelStatus(it)) }
                }
            }.scan(emptyList()) { acc, value ->
                // Scan the results of each flow emission to sort (maintain same order as
                // provided ids list).
                (acc + value).sortedBy { ids.indexOf(it.first) }
            }
        }

    val items: LiveData<List<PanelItem>> =
        combine(panelsWithCheckStatus, statuses) { panelList, statuses ->
            panelList.map { (panel, checked) ->
                val status: PanelStatus? =
                    when (val result = statuses.find { it.first == panel.panelId }?.second) {
                        null -> null
                        is DataResult.Success -> result.data
                        is DataResult.Error -> null
                    }
                PanelItem(panel, checked, status)
            }
        }.asLiveData(viewModelScope.coroutineContext)
}
