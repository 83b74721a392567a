/*
 * Holds the humidity screens' state and events. getHumidityData sets Loading, then replaces it
 * with Success or Error from the data controller's result. onPlaceClicked stores a place in
 * pendingFlow, and the place screen reads it through placeFlow. onSettingsClicked reads the
 * current state and queues an OnSettingsClicked event only when the state is Success. Each mutable
 * flow is public next to its read-only view, so writers and readers share one instance.
 */
package com.selvozo.crow.home.products.humidity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.models.Login
import dagger.hilt.android.lifecycle.HiltViewModel
import app.humidity.HumidityDataState
import app.humidity.getHumidityData
import humidity.ordering.HumidityOrderingRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.AppPreferences
import result.Result
import app.domain.core.MiniAppTracker

@HiltViewModel
internal class HumidityViewModel @Inject constructor(
    login: Login,
    val dataController: HumidityDataState,
    private val repository: HumidityOrderingRepository,
    private val preferences: AppPreferences,
    internal val tracker: MiniAppTracker
) : ViewModel() {

    /**
     * Read once when the view model is built, so later changes on login are not seen here.
     */
    val customerServiceNumber = login.customerServiceNumber

    val uiState: MutableStateFlow<HumidityState> = MutableStateFlow(HumidityState.Loading)

    /**
     * Same object as uiState, typed read-only for collectors.
     */
    val humidityState: StateFlow<HumidityState> = uiState

    val pendingFlow: MutableStateFlow<PlaceHumidityModel?> = MutableStateFlow(null)

    val placeFlow: StateFlow<PlaceHumidityModel?> = pendingFlow

    /**
     * Events wait in the channel's default buffer until a collector receives them.
     */
    val eventChannel: Channel<HumidityEvent> = Channel(Channel.BUFFERED)

    // The ordering storage, read and written by the ordering dialog.
    internal val humidityRepository: HumidityOrderingRepository get() = repository

    fun getHumidityData() {
        viewModelScope.launch {
            // Resetting to Loading first means a repeated call shows loading again, even after
            // Success or Error.
            uiState.update { HumidityState.Loading }

            // The fetch runs inside update, so it is repeated if the state changed meanwhile
            uiState.update {
                when (val result = dataController.getHumidityData()) {
                    is Result.Success -> HumidityState.Success(result.value)
                    is Result.Failure -> HumidityState.Error(result.error)
                }
            }
        }
    }

    // The chosen place is held in pendingFlow, which the place screen reads through placeFlow.
    fun onPlaceClicked(place: PlaceHumidityModel) {
        pendingFlow.value = place
    }

    fun onSettingsClicked() {
        viewModelScope.launch {
            // first() on a StateFlow returns the current value at once, without waiting for a new
            // emission.
            val state = humidityState.first()

            if (state is HumidityState.Success) {
                // trySend does not suspend. If the buffer is full, the event is not queued.
                eventChannel.trySend(
                    HumidityEvent.OnSettingsClicked(state.data),
                )
            }
        }
    }
}
