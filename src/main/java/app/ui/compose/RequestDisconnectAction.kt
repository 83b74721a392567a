/*
 * Emits a disconnect Request from the ViewModel's own scope, so callers need not suspend.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DisconnectingLoaderViewModel.requestDisconnect() {
    viewModelScope.launch {
        disconnectRequests.emit(DisconnectEvent.Request)
    }
}
