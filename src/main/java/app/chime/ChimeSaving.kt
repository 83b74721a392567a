package app.chime

import androidx.lifecycle.viewModelScope
import app.media.apiErrorMessageId
import app.settings3.SetChimeUseCase
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.ChimeDto
import com.selvozo.trackingutils.ChimeEventSelectedValue
import com.selvozo.trackingutils.ChimeSettings
import kotlinx.coroutines.launch
import result.Result.Failure
import result.Result.Success

// Source forms of what ChimeFragment calls on ChimeViewModel. The kept-out SaveChimeCoroutine and
// ChimeActionRunnable (kind 0) were written for another version of the view model and its state (Loaded,
// SetChimeUseCase.Params(soundKey, pendingSoundKey)); these follow the view model and use case in the build.

/** A sound picked on the screen (null: the chime off) is kept until it is saved. */
internal fun ChimeViewModel.onChimeSelected(soundKey: String?) {
    pendingSoundKey = soundKey
}

/**
 * The save item: sends the picked sound (or none, the chime off) for the sensor [serial] (SetChime), then
 * shows the device with its new chime; a refused call shows its message and the device as it was.
 */
internal fun ChimeViewModel.save(serial: String) {
    val saved = device ?: return
    val picked = pendingSoundKey
    viewModelScope.launch {
        savingState.value = true
        uiState.value = ChimeUiState.Loading
        when (val res = chimeRepository(SetChimeUseCase.Params(serial, picked))) {
            is Success -> {
                soundKey = picked
                trackingUtil.onError(ChimeSettings.SettingsSaved(
                    if (picked == null) ChimeEventSelectedValue.NONE else ChimeEventSelectedValue.CHIME_SOUND_KEY_1))
                uiState.value = ChimeUiState.Data(saved.copy(chime = ChimeDto(if (picked != null) "Enabled" else "Disabled", picked)))
            }
            is Failure -> {
                uiState.value = ChimeUiState.Data(saved)
                events.trySend(ChimeUiEvent.ShowError((res.error as? ApiError)?.let(::apiErrorMessageId) ?: com.selvozo.crow.R.string.error))
            }
        }
        savingState.value = false
    }
}
