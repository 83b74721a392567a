package magnets

import com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment
import com.selvozo.trackingutils.ChimeSettings
import kotlinx.coroutines.flow.receiveAsFlow
import com.selvozo.extensions.navigateSafely

/**
 * Handles the view model's UI events.
 */
suspend fun RoomMagnetsFragment.observeUiEvents() {
    // Each event in the channel is received once, by a single collector.
    viewModel.eventChannel.receiveAsFlow().collect { uiEvent ->
        when (uiEvent) {
            is ChimeSettingsAction.OpenChimeSettings -> {
                analyticsTracker.onError(ChimeSettings.SettingsOpen)
                // room comes first, then magnet, in the same order ChimeNavArgs takes them.
                val (room, magnet) = uiEvent
                navigateSafely(ChimeNavArgs(room, magnet))
            }
        }
    }
}
