package magnets

import com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment
import com.selvozo.trackingutils.ChimeSettings
import kotlinx.coroutines.flow.receiveAsFlow
import app.media.observeFlow

/**
 * Handles the view model's UI events.
 */
suspend fun RoomMagnetsFragment.observeUiEvents() {
    // Each event in the channel is received once, by a single collector.
    viewModel.eventChannel.receiveAsFlow().collect { uiEvent ->
        when (uiEvent) {
            is ChimeSettingsAction.OpenChimeSettings -> {
                trackingUtil.onError(ChimeSettings.SettingsOpen)
                // room comes first, then magnet, in the same order MagnetsNavArgs takes them.
                val (room, magnet) = uiEvent
                observeFlow(MagnetsNavArgs(room, magnet))
            }
        }
    }
}
