/*
 * Loads a location's saved directions, validates each edit against them, and saves them through a
 * use case, publishing state, loading and error as flows. Actions enter through actionHandler and
 * are drained by one collector started in init, so edits are validated one at a time. The stored
 * text is kept in note: the startup load and each successful save set it, and each edit is
 * compared with it. Loading is true while the startup fetch or a save runs, and failures from
 * either stay in error until MessageHandled clears them.
 */
package com.selvozo.crow.home.settings.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.selvozo.models.error.SmsCodeError
import app.account.validation.Directions as Directions2
import app.account.validation.DirectionsError
import settings.location.ui.DirectionsCurrentState
import settings.location.ui.DirectionsEditState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.panel.usecase.PmsRepositoryHolder
import result.FieldErrorList
import result.Result
import settings.SettingsRepository
import updates.SetDirectionsUseCase

/**
 * ViewModel that exposes, and allows updates to, the directions for a location.
 */
class LocationAndDirectionsSettingsViewModel @AssistedInject constructor(
    @Assisted private val locationId: String,
    private val smsRepository: SetDirectionsUseCase,
    dependencies: Pair<SettingsRepository, PmsRepositoryHolder>,
) : ViewModel() {

    /**
     * Last text known to be stored. It is null until the load succeeds, and it is the reference
     * for both MustDiffer and hasChanged.
     */
    var note = DirectionsCurrentState(null)


    /**
     * Starts empty and unchanged. smsCode carries locationId and is later passed as the second
     * argument of the save call.
     */
    private val mutableUiState = MutableStateFlow(
        DirectionsEditState(
            directions = "",
            saveState = null,
            hasChanged = false,
            smsCode = locationId,
            validation = null
        )
    )

    val uiState = mutableUiState

    private val mutableError = MutableStateFlow<SmsCodeError?>(null)
    val error = mutableError

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading

    val actionHandler: (DirectionsAction) -> Unit

    init {
        // A default rendezvous channel, so each send suspends until the collector takes the
        // action.
        val actionChannel = Channel<DirectionsAction>()

        viewModelScope.launch {
            actionChannel.consumeAsFlow().collect {
                when (it) {
                    is DirectionsAction.Directions -> {
                        mutableUiState.update { state ->
                            val currentDirections = note.directions
                            val newDirections = it.directions

                            // Blank, longer than 250 characters or equal to the saved note is rejected
                            val validated = if (!newDirections.isNullOrBlank()) {
                                // A 251-character text yields DirectionsTooLong with received =
                                // 251, while exactly 250 characters passes.
                                if (newDirections.length > 250) {
                                    failureOf(DirectionsError.DirectionsTooLong(received = newDirections.length))
                                } else if (currentDirections == newDirections) {
                                    failureOf(DirectionsError.MustDiffer)
                                } else {
                                    Result.Success(Directions2(newDirections))
                                }
                            } else {
                                failureOf(DirectionsError.DirectionsEmpty)
                            }

                            // Only the error list goes into state. A successful value is dropped
                            // and the raw text is stored instead.
                            val validatedErrors = when (validated) {
                                is Result.Success -> null
                                is Result.Failure -> validated.error
                            }

                            // Both sides are trimmed, so typing "home " against a saved "home"
                            // leaves hasChanged false.
                            val hasChanged = it.directions.trim() !=
                                    note.directions?.trim()

                            state.copy(
                                directions = it.directions,
                                validation = validatedErrors,
                                hasChanged = hasChanged
                            )
                        }
                    }
                    // Resets the save outcome and the error together once the screen has shown the
                    // message.
                    DirectionsAction.MessageHandled -> mutableUiState.update {
                        it.copy(
                            saveState = null
                        )
                    }.also { mutableError.update { null } }
                    is DirectionsAction.Save -> viewModelScope.launch {
                        // Runs in a coroutine of its own, so the collector keeps handling actions
                        // during the request. The snapshot taken here supplies the text and
                        // smsCode that are sent.
                        val uiState = mutableUiState.updateAndGet { it.copy(saveState = SaveState.Saving) }

                        mutableLoading.emit(true)

                        val uploadUpdateResponse =
                            smsRepository.fetchForCurrentUser(
                                uiState.directions,
                                uiState.smsCode
                            )
                        // On failure the error is also published. On success note takes the sent
                        // text, so later edits are compared with what was saved.
                        mutableUiState.value =
                            when (uploadUpdateResponse) {
                                is Result.Failure -> uiState.copy(
                                    saveState =
                                    SaveState.Failed
                                )
                                    .also { mutableError.emit(uploadUpdateResponse.error) }
                                is Result.Success -> {
                                    note = DirectionsCurrentState(uiState.directions)

                                    uiState.copy(
                                        hasChanged = false,
                                        saveState =
                                        SaveState.Success
                                    )
                                }
                            }
                        mutableLoading.emit(false)
                    }
                }
            }
        }

        // Each action is sent from a new coroutine, so callers never suspend even though the
        // channel has no buffer.
        actionHandler = { action ->
            viewModelScope.launch { actionChannel.send(action) }
        }

        viewModelScope.launch {
            mutableLoading.emit(true)
            // The panel id is fetched first because the directions request needs it together with
            // locationId.
            val panelId = dependencies.second.pmsRepository.getPanelId()
            val noteResp = dependencies.first.getDirections(panelId = panelId, locationId)
            when (noteResp) {
                is Result.Failure -> mutableError.emit(noteResp.error)
                is Result.Success -> {
                    note = DirectionsCurrentState(directions = noteResp.value.note)
                    // A null stored note shows as an empty field, while note itself keeps the
                    // null.
                    mutableUiState.update { it.copy(directions = noteResp.value.note.orEmpty()) }
                }
            }
            mutableLoading.emit(false)
        }
    }

    /**
     * Dagger supplies the other constructor arguments, and callers provide only locationId.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(locationId: String): LocationAndDirectionsSettingsViewModel
    }
}

/** A failed validation carrying the single [error]. */
private fun <E> failureOf(error: E) = Result.Failure(FieldErrorList(listOf(error)))
