/*
 * Sends a keypad's requested sound setting through sourceService and folds the result back into
 * the view model's state. On success, the matching section takes the returned value and stops
 * loading. On failure, the section stops loading and keeps its previous value, and errorOperation
 * is set so the error snackbar appears.
 */
package app.ui.settings

import app.keypad.SetKeypadConfigurationUseCase
import result.Result
import com.selvozo.crow.home.settings.sounds.SoundsSettingsViewModel
import com.selvozo.crow.home.settings.sounds.toSoundsError
import com.selvozo.domain.alarmsystem.model.KeypadComponentModel
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun SoundsSettingsViewModel.toggleSound(sound: SoundsSettingsKeypad) {
    val model = sourceService(
        SetKeypadConfigurationUseCase.Params(
            KeypadComponentModel(
                id = sound.keypadId,
                soundOnDisarmFromPartialArm = sound.soundOnDisarmFromPartialArm
            )
        )
    )

    when (model) {
        is Result.Success -> {
            // updateAndGet applies the transform atomically to the current value and retries if
            // another update races it, so changes to other keypads made meanwhile are kept.
            mutableState.updateAndGet { state ->
                state.copy(
                    sections = state.sections.map { section ->
                        if (model.value.id == section.keypadId) {
                            section.copy(
                                soundOnDisarmFromPartialArm = model.value.soundOnDisarmFromPartialArm,
                                isLoading = false,
                            )
                        } else {
                            section
                        }
                    }
                )
            }
        }

        is Result.Failure -> {
            mutableState.updateAndGet { state ->
                state.copy(
                    sections = state.sections.map { section ->
                        if (sound.keypadId == section.keypadId) {
                            section.copy(isLoading = false)
                        } else {
                            section
                        }
                    },
                    errorOperation = model.error.toSoundsError(),
                )
            }
        }
    }

}
