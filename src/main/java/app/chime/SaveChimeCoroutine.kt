package app.chime

import com.selvozo.models.lanredex.ChimeDto
import com.selvozo.trackingutils.ChimeEventSelectedValue
import com.selvozo.trackingutils.TrackingEvent
import app.media.ErrorStringMapper
import kotlinx.coroutines.flow.update
import logging.Logger
import result.Result.Failure
import result.Result.Success
import app.settings3.SetChimeUseCase

/**
 * Saves the pending chime sound key and updates the UI state, tracking and error events with the result.
 */
internal class SaveChimeCoroutine(private val viewModel: ChimeViewModel, private val soundKey: String?) {
    /**
     * uiState is set to Loading first, and both outcomes end in Data, so the screen does not
     * stay on the spinner.
     */
    suspend fun run() {
        viewModel.uiState.value = ChimeUiState.Loading

        // This read of pendingSoundKey is sent as the request parameter.
        val pendingSoundKey = viewModel.pendingSoundKey

        when (val res = viewModel.chimeRepository(
            SetChimeUseCase.Params(
                soundKey = soundKey,
                pendingSoundKey = pendingSoundKey
            )
        )) {
            is Success -> {
                viewModel.soundKey = viewModel.pendingSoundKey
                // Only null (chime off) and CHIME_SOUND_KEY_1 map to tracking values. Any other
                // key is logged and not tracked.
                when (viewModel.pendingSoundKey) {
                    null -> viewModel.trackingUtil.onPanelData(
                        TrackingEvent.SettingsSaved(chimeEvent = ChimeEventSelectedValue.NONE)
                    )
                    ChimeEventSelectedValue.CHIME_SOUND_KEY_1.eventValue -> viewModel.trackingUtil.onPanelData(
                        TrackingEvent.SettingsSaved(chimeEvent = ChimeEventSelectedValue.CHIME_SOUND_KEY_1)
                    )

                    else -> Logger.log("This sound key does not exists in TrackingUtil class!")
                }

                // savingState is reset only on success. isSaving is the same flow, so observers of
                // either see the change.
                viewModel.savingState.update { false }

                // device must be present; the !! throws if the view model was built without a
                // "device" entry. isActive is "Enabled" for a non-null key, otherwise "Disabled".
                viewModel.uiState.value = ChimeUiState.Data(
                    device = viewModel.device!!
                        .copy(
                            chime = ChimeDto(
                                isActive = if (viewModel.pendingSoundKey != null) "Enabled" else "Disabled",
                                soundKey = viewModel.pendingSoundKey,
                            )
                        )
                )
            }

            is Failure -> {
                val error = res.error

                // On failure, Data shows the device as passed in saved state, not the attempted
                // key.
                viewModel.uiState.value = ChimeUiState.Data(
                    device = viewModel.device!!
                )

                // Maps the API error to a string resource id for the error event.
                val errorMessage = ErrorStringMapper.apiErrorMessageId(error)
                viewModel.events.trySend(ChimeUiEvent.ShowError(errorMessage))
            }
        }
    }
}
