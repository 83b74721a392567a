package app.home

import androidx.lifecycle.viewModelScope
import app.communications.navigation.NavigationDestination
import kotlinx.coroutines.launch

/**
 * Sends the callback right away when the panel is already the current one, otherwise
 * changes to that panel first
 */
internal suspend fun HomeViewModel.checkIntentAndSwitchPanel(panelId: String, callback: NavigationDestination?) {
    val currentPanelId: String? = currentPanelRepository.savedStateHandle.currentPanelId()

    if (currentPanelId == panelId) {
        // A null callback is sent as it is here, while changePanel skips sending it.
        dismissOnPanelChange.send(callback)
    } else {
        // Not awaited, so this returns before the panel change and its delay finish.
        viewModelScope.launch {
            changePanel(panelId, callback)
        }
    }
}
