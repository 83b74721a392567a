package app.chime

import com.selvozo.models.lanredex.EntranceDeviceDto

/**
 * The state stays Loading until the device is known. Data's device chime key seeds the selection.
 */
sealed interface ChimeUiState {

    /**
     * The chime setup is loading.
     */
    data object Loading : ChimeUiState

    /**
     * The device whose chime setup is shown.
     */
    data class Data(
        val device: EntranceDeviceDto,
    ) : ChimeUiState
}
