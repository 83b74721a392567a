/*
 * Keeps the directions text a user enters during onboarding, checks it, and submits it together
 * with an SMS code. The view sends ViewEvents through submitHandler. One coroutine started in init
 * collects them in sequence: edits update directionsState, and saves read the latest checked
 * state. A non-empty, valid save goes to the settings data source, and every save ends with a
 * DirectionsResult on eventChannel for the view. loading is true while the request runs, and it
 * drives submitEnabled.
 */
package com.selvozo.crow.onboarding.directions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.selvozo.trackingutils.DigitalActionPlanEvent
import app.settings3.UserSettingsDataSource
import app.account.validation.Directions
import app.account.validation.DirectionsError
import flows.asInvalidFlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.combine
import app.onboarding3.UiState
import app.tracking.TrackingListener
import result.FieldErrorList
import com.selvozo.models.error.ApiError
import result.Result

class OnBoardingDirectionsViewModel(
    private val smsRepository: UserSettingsDataSource,
    private val trackingUtil: TrackingListener
): ViewModel() {

    /**
     * Starts as an empty success, so a save before any typing gives EmptyDirections rather than a
     * validation failure.
     */
    private val directionsState = MutableStateFlow(UiState(Result.Success(Directions(""))))

    val directionsLiveData = directionsState.asLiveData()

    val loading = MutableLiveData(false)
    private val submitAllowed = MutableLiveData(false)
    /**
     * Depends only on loading because the second value is discarded, so submit is disabled exactly
     * while a save runs.
     */
    val submitEnabled = loading.combine(submitAllowed) { isLoading, _ -> isLoading != true }
    /**
     * Matches the 250-character limit that validateDirections enforces.
     */
    val allowedLength = liveData { emit(250) }

    val directionsValidation = directionsState.map { it.directions }
        .asInvalidFlowCollector()

    private val eventChannel = MutableSharedFlow<DirectionsResult>()
    val eventSender = eventChannel

    private val viewEventChannel = MutableSharedFlow<ViewEvent>()
    /**
     * Each call launches its own coroutine because emit on this unbuffered flow suspends until the
     * collector in init receives the event.
     */
    val submitHandler: (ViewEvent) -> Unit = { viewEvent ->
        viewModelScope.launch {
            viewEventChannel.emit(viewEvent)
        }
    }

    init {

        viewModelScope.launch {
            // A Save is handled inside collect, so later events wait until its request finishes.
            viewEventChannel.asSharedFlow().collect {
                when (it) {
                    is ViewEvent.Directions -> directionsState.update { uiState ->
                        uiState.copy(directions = validateDirections(it.value))

                    }
                    is ViewEvent.Save -> handleSave(it)
                }
            }
        }
    }

    /**
     * Blank or whitespace-only text becomes an empty Directions. Other text is kept untrimmed. For
     * example, 251 characters gives DirectionsTooLong(received = 251), while exactly 250 passes.
     */
    private fun validateDirections(directionsText: String): Result<FieldErrorList<DirectionsError>, Directions> =
        when {
            directionsText.isBlank() -> {
                Result.Success(Directions(""))
            }
            directionsText.length > 250 -> {
                Result.Failure(
                    FieldErrorList(
                        listOf(DirectionsError.DirectionsTooLong(received = directionsText.length))
                    )
                )
            }
            else -> Result.Success(Directions(directionsText))
        }

    private suspend fun handleSave(event: ViewEvent.Save) {
        // Reads the last checked state rather than the event, so Directions events must be sent
        // before Save for the text to be included.
        when (val directions = directionsState.value.directions) {
            is Result.Success -> {
                val authCode = event.smsCode
                val directionsString = directions.value.value

                when {
                    // Empty only when the input was blank, because validation maps blank text to
                    // an empty string; no request is sent.
                    directionsString.isEmpty() -> eventChannel.emit(DirectionsResult.EmptyDirections)
                    else -> {
                        // Held true across the suspending submit so the view can disable further
                        // submits.
                        loading.value = true
                        submitSmsCode(authCode, directionsString)
                        loading.value = false
                    }
                }
            }
            is Result.Failure -> eventChannel.emit(
                DirectionsResult.Failed(
                    SaveError.InvalidData
                )
            )
        }
    }

    private suspend fun submitSmsCode(authCode: String, directionsString: String) {
        // Sends the code, with the directions text as location; the outcome is treated as a Result
        // whose failure carries an ApiError.
        val result = smsRepository.fetchForCurrentUser(smsCode = authCode, location = directionsString) as Result<ApiError, Unit>
        when (result) {
            is Result.Success -> {
                trackingUtil.onError(
                    event = DigitalActionPlanEvent.DirectionsSubmitted
                )
                eventChannel.emit(DirectionsResult.Success)
            }
            is Result.Failure -> eventChannel.emit(
                DirectionsResult.Failed(SaveError.SaveFailed(result.error))
            )
        }
    }
}
