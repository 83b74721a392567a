/*
 * Loads the planned installation through the repository on creation and publishes it as a
 * presentation model; failures go to an error flow instead. Selecting a user turns the loading
 * flag on and calls the repository again. The booked flag from that call goes out as a time-slot
 * state and as a navigation event, and then loading is turned off. Telephone edits are passed on
 * unchanged to their own observable.
 */
package com.selvozo.crow.planned.presentation.viewmodel

import com.selvozo.models.error.ApiError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.planned.presentation.model.PlannedInstallationModel
import com.selvozo.crow.planned.presentation.model.toPresentationModel
import result.Result as DataResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.media.SingleLiveEvent
import com.selvozo.models.Login as LoginService
import domain.planned.interactor.PlannedInstallationDataAction as PlannedInstallationRepository

class PlannedInstallationViewModel(
    private val repository: PlannedInstallationRepository,
    private val login: LoginService
) : ViewModel() {

    private val mutableInstallation = MutableLiveData<PlannedInstallationModel>()
    val installation: LiveData<PlannedInstallationModel> = mutableInstallation

    /**
     * No replay: an error emitted while nothing collects is not kept for later collectors.
     */
    private val mutableErrors = MutableSharedFlow<ApiError>()
    val errors: SharedFlow<ApiError> = mutableErrors

    private val mutableTimeSlots = SingleLiveEvent<TimeSlotsState>()
    val timeSlots: LiveData<TimeSlotsState> = mutableTimeSlots

    private val mutableTelephone = SingleLiveEvent<String>()
    val telephone: LiveData<String> = mutableTelephone

    private val mutableEvents = SingleLiveEvent<Event2>()
    val events: LiveData<Event2> = mutableEvents

    init {
        loadPlannedInstallationData()
    }

    /**
     * The user list comes only from the installation already loaded; without one, update does
     * nothing and no request starts.
     */
    val onUserSelected: (Int) -> Unit = { userIndex ->
        mutableInstallation.update { it.copy(isLoading = true) }
        mutableInstallation.value?.users?.get(userIndex)?.userId?.let { userId ->
            viewModelScope.launch {
                when (val result = repository()) {
                    is DataResult.Success -> {
                        mutableTimeSlots.value = TimeSlotsState.TimeSlots(result.value.isBooked)
                        // The same booked flag goes out twice: once as state for the time-slot
                        // view and once as a navigation event.
                        mutableEvents.value = Event2.TimeSlotsEvent(result.value.isBooked)
                    }
                    is DataResult.Failure -> mutableTimeSlots.value = TimeSlotsState.Empty
                }
                // Runs after either branch, so loading also ends on failure.
                mutableInstallation.update { it.copy(isLoading = false) }
            }
        }
    }

    val onTelephoneChanged: (String) -> Unit = { telephone ->
        mutableTelephone.value = telephone
    }

    fun loadPlannedInstallationData() {
        viewModelScope.launch {
            // Replaces any earlier model with a bare loading one, so a reload drops the data shown
            // before until the new result arrives.
            mutableInstallation.value = PlannedInstallationModel(
                isLoading = true
            )

            loadInstallation()
        }
    }

    private suspend fun loadInstallation() {
        val installation = repository()

        when (installation) {
            is DataResult.Success -> {
                // A missing customer service number becomes an empty string before conversion.
                mutableInstallation.value = installation.value.toPresentationModel(login.customerServiceNumber.orEmpty())
            }
            is DataResult.Failure -> {
                // On failure the installation keeps the loading-only model set before the call.
                mutableErrors.emit(installation.error)
            }
        }
    }

    sealed class TimeSlotsState {
        data class TimeSlots(val isBooked: Boolean) : TimeSlotsState()
        object Empty : TimeSlotsState()
    }

    /** Navigation the fragment runs: to the date change (with the booked flag) or to adding a contact. */
    sealed class Event2 {
        data class TimeSlotsEvent(val isBooked: Boolean) : Event2()
        object AddContactEvent : Event2()
    }
}

/** Replaces the current value with [transform] of it; nothing happens while there is no value. */
private inline fun <T> MutableLiveData<T>.update(transform: (T) -> T) {
    value?.let { value = transform(it) }
}
