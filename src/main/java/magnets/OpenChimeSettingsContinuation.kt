/*
 * Opens chime settings for a device in the selected room, or records an error instead. The error
 * is GENERAL when no room is selected and SYSTEM_ARMED when the system is armed; otherwise an
 * OpenChimeSettings event goes to eventChannel.
 */
package magnets

import com.selvozo.crow.home.products.torrirex.chime.ChimeError
import com.selvozo.models.lanredex.EntranceDeviceDto

suspend fun MagnetsViewModel.openChimeSettings(device: EntranceDeviceDto) {
    val selectedRoom = uiState.selectedRoom
    if (selectedRoom == null) {
        uiState =
            uiState.copy(isLoading = false, error = MagnetsError.Error(ChimeError.GENERAL))
    } else if (armedState.value == true) {
        uiState =
            uiState.copy(isLoading = false, error = MagnetsError.Error(ChimeError.SYSTEM_ARMED))
    } else {
        eventChannel.trySend(
            ChimeSettingsAction.OpenChimeSettings(
                selectedRoom, device
            )
        )
    }
}
