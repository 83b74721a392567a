/*
 * Exposes the legacy repository's panel state as flows and LiveData for the user details screen.
 * It refreshes the panel users once when the view model is created, with a loading flag raised for
 * the length of that refresh.
 */
package com.selvozo.ui.settings.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.Panel
import flows.toPanelFlow
import flows.toStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.domain.core.PanelState
import repository.LegacyPanelRepository

class UserDetailsViewModel(private val legacyPanelRepository: LegacyPanelRepository) : ViewModel() {

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    val panelStateFlow = legacyPanelRepository.observePanelState().toStateFlow()

    val panelState: LiveData<PanelState> = panelStateFlow.asLiveData()

    val panelFlow: StateFlow<Panel?> = legacyPanelRepository.observePanelState().toPanelFlow()

    val panel: LiveData<Panel?> = panelFlow.asLiveData()

    val panelStatusFlow = legacyPanelRepository.panelStatus

    init {
        // refreshPanelUsers is awaited inside viewModelScope, so isLoading stays true until it
        // finishes, and the work is cancelled along with the view model.
        viewModelScope.launch {
            loading.value = true
            legacyPanelRepository.refreshPanelUsers(false)
            loading.value = false
        }
    }
}
