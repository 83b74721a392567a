/*
 * Loads the alerts for the room saved under "selectedRoom" and publishes them with the user's
 * admin flag as UI state, starting when the view model is created. It also holds a separate event
 * flow that the fragment collects. Events are replaced whole, and the collector resets them to
 * defaults after navigating. Each refresh sets hasAdminAccess, which AlertChangeHandler reads.
 */
package app.temperatures.details

import account.domain.GetAccountInformationDataUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.screen.GetTemperatureAlertsUseCase
import result.Result
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.models.people.UserType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TemperatureDetailsViewModel(
    private val temperatureRepository: GetTemperatureAlertsUseCase,
    private val accountRepository: GetAccountInformationDataUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _uiState = MutableStateFlow<TemperatureDetailsUiState>(TemperatureDetailsUiState.Loading)
    val uiState: StateFlow<TemperatureDetailsUiState> = _uiState

    val mutableUiEvents = MutableStateFlow(TemperatureAlertUiEvents())
    val uiEvents: StateFlow<TemperatureAlertUiEvents> = mutableUiEvents

    /**
     * Stays false until the account lookup finishes, and a failed lookup sets it false.
     */
    var hasAdminAccess = false

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Each refresh shows Loading first. The account is read before the alerts so that
            // Success carries the admin flag from the same run.
            _uiState.value = TemperatureDetailsUiState.Loading
            when (val accountResult = accountRepository()) {
                is Result.Success -> hasAdminAccess = accountResult.value.accountInfo.role == UserType.Owner || accountResult.value.accountInfo.role == UserType.Admin
                is Result.Failure -> hasAdminAccess = false
            }

            // A missing or null saved room ends in Error without asking for alerts.
            savedStateHandle.get<RoomTemperaturesModel>("selectedRoom")?.let { roomTemperatures ->
                when (val result = temperatureRepository.getTemperatureAlerts(roomTemperatures.roomId)) {
                    is Result.Success -> {
                        _uiState.value = TemperatureDetailsUiState.Success(result.value, hasAdminAccess)
                    }
                    is Result.Failure -> {
                        _uiState.value = TemperatureDetailsUiState.Error
                    }
                }
            } ?: run {
                _uiState.value = TemperatureDetailsUiState.Error
            }
        }
    }

    /** The screen opens the alert settings for [alert] (null: a new alert) and then resets the events. */
    fun openAlertSettings(isHighTemperatureAlert: Boolean, alert: TemperatureAlertModel?) {
        // copy keeps any other flags already set, unlike AlertChangeHandler, which replaces the
        // whole event.
        mutableUiEvents.value = mutableUiEvents.value.copy(
            shouldOpenAlertSettings = true,
            isHighTemperatureAlert = isHighTemperatureAlert,
            selectedAlert = alert,
        )
    }

    fun resetUiEvents() {
        mutableUiEvents.value = TemperatureAlertUiEvents()
    }
}
