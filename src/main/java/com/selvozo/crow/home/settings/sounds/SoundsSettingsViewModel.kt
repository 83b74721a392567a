/*
 * Keeps the sounds settings screen state for keypads and changes it in response to user actions.
 * Loading starts when a collector subscribes to state: the keypads are fetched, each section is
 * mapped to a SoundsSettingsKeypad row, and either the rows or an error are recorded. onAction
 * logs every action, then reloads, toggles one keypad's sound, or sets or clears the one-shot
 * success and error fields the screen reads.
 */
package com.selvozo.crow.home.settings.sounds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.lanredex.PlaceKey
import app.crashreporting.CrashReporter
import app.keypad.GetKeypadsWithPropertyUseCase
import app.keypad.SetKeypadConfigurationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import result.Result
import app.ui.settings.SoundsSettingsKeypad
import app.ui.settings.SoundsSettingsState
import app.ui.settings.toggleSound

internal class SoundsSettingsViewModel(
    private val repository: GetKeypadsWithPropertyUseCase,
    internal val sourceService: SetKeypadConfigurationUseCase,
    private val crashReportingService: CrashReporter,
) : ViewModel()
{
    /**
     * The single writable source of state; every change goes through update, which retries its
     * lambda atomically, so coroutines updating it at the same time do not overwrite each other.
     */
    internal val mutableState = MutableStateFlow(SoundsSettingsState.EMPTY)
    /**
     * With WhileSubscribed() the upstream stops as soon as the last collector leaves, so the next
     * subscription runs onStart again and fetches the keypads again.
     */
    val state = mutableState
        .onStart { getKeypadsWithProperty() }
        .onEach { state ->
            val message = "State: $state"
            // Every emitted state is written to both the crash reporter and the debug log.
            crashReportingService.log(message)
            Logger.d(message)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SoundsSettingsState.EMPTY)

    fun getKeypadsWithProperty() {
        // Loading is set before the coroutine starts so the screen shows it at once; it is cleared
        // after the result is handled.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = repository()) {
                is Result.Success -> {
                    val status = result.value
                    // A key that names no PlaceKey constant is shown as PlaceKey.UNKNOWN.
                    val keypadSettings = status.sections.map {
                        SoundsSettingsKeypad(
                            keypadId = it.keypadComponent.id,
                            floorPlaceKey = PlaceKey.entries.firstOrNull { key -> key.name == it.sectionKey } ?: PlaceKey.UNKNOWN,
                            roomPlaceKey = PlaceKey.entries.firstOrNull { key -> key.name == it.placeKey } ?: PlaceKey.UNKNOWN,
                            soundOnDisarmFromPartialArm = it.keypadComponent.soundOnDisarmFromPartialArm,
                            isLoading = false,
                        )
                    }
                    mutableState.update {
                        // A success with zero sections is still shown as GenericFailure, for
                        // example when no keypad is found.
                        it.copy(
                            sections = keypadSettings,
                            error = if (keypadSettings.isEmpty()) SoundsError.GenericFailure else null
                        )
                    }
                }
                is Result.Failure -> {
                    val error = result.error.toSoundsError()
                    mutableState.update {
                        // Before any rows are loaded, the failure becomes the screen error; once
                        // rows are shown, say on a refresh, it goes to errorOperation so the rows
                        // stay and a one-off message appears.
                        if (it.sections.isEmpty()) it.copy(error = error)
                        else it.copy(errorOperation = error)
                    }
                }
            }
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    fun onAction(action: SoundsAction) {
        val message = "Action: $action"
        crashReportingService.log(message)
        Logger.d(message)

        when(action) {
            // Reuses the initial load, so the whole list goes back into loading.
            SoundsAction.RefreshAction -> getKeypadsWithProperty()
            is SoundsAction.ToggleSoundAction -> {
                val toggleSoundedIt = action.soundSettingsKeypad

                // Only the toggled keypad is marked as loading
                mutableState.update {
                    it.copy(
                        sections = it.sections.map { sp ->
                            if (toggleSoundedIt.keypadId == sp.keypadId)
                                sp.copy(isLoading = true)
                            else sp
                        }
                    )
                }
                // Runs in viewModelScope, so the toggle is cancelled if the view model is cleared.
                viewModelScope.launch {
                    toggleSound(toggleSoundedIt)
                }
            }
            SoundsAction.ErrorShowAction -> {
                // Clears the one-shot operation error so the screen does not report it again.
                mutableState.update { it.copy(errorOperation = null) }
            }
            SoundsAction.SuccessShowAction -> {
                mutableState.update { it.copy(successOperation = null) }
            }
            SoundsAction.DisarmedAction -> {
                // Sets a one-shot success that stays until SuccessShowAction clears it.
                mutableState.update { it.copy(successOperation = DisarmState.Disarmed) }
            }
        }
    }
}
