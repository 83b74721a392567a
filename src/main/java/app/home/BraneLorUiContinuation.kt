package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts fetching the communications when the panel has a communication hub
 */
internal suspend fun HomeViewModel.braneLorUIData() {
    if (panelCapabilities.hasCommunicationHub()) {
        // Not awaited, so this returns before the fetch finishes; without a hub nothing is
        // fetched.
        viewModelScope.launch {
            communicationsFetch(viewModel = this@braneLorUIData, refresh = false)
        }
    }
}
