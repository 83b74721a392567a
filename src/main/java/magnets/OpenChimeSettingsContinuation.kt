package magnets

import com.selvozo.crow.home.products.torrirex.chime.ChimeError
import com.selvozo.models.lanredex.EntranceDeviceDto

suspend fun MagnetsViewModel.openChimeSettings(device: EntranceDeviceDto) {
    val selectedRoom = uiState.value.selectedRoom
    // Chime settings need a selected room. Without one a general chime error is reported instead.
    if (selectedRoom == null) {
        mutableUiState.value =
            uiState.value.copy(isLoading = false, error = MagnetsError.Error(ChimeError.GENERAL))
    } else if (armedState.isArmed.value) {
        // An armed system blocks chime settings.
        mutableUiState.value =
            uiState.value.copy(isLoading = false, error = MagnetsError.Error(ChimeError.SYSTEM_ARMED))
    } else {
        // trySend never suspends. If the channel cannot take the action right now, it is not
        // delivered.
        eventChannel.trySend(
            MagnetsAction.OpenChimeSettings(
                selectedRoom, device
            )
        )
    }
}
