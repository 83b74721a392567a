package temperature.alert.settings

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.screen.DeleteTemperatureAlertUseCase
import app.di.screen.SaveTemperatureAlertUseCase
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import temperaturealerts.NewSensorSelected
import java.io.Serializable

class TemperatureAlertSettingsViewModel(
    val repository: SaveTemperatureAlertUseCase,
    val sensorRepository: DeleteTemperatureAlertUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The mutable flow stays public so the coroutine classes can write state directly. The UI
     * should read alertFlow.
     */
    val alertState = MutableStateFlow(TemperatureAlertSettingsUiState())

    val alertFlow: StateFlow<TemperatureAlertSettingsUiState> = alertState

    /**
     * This holds the sensor tied to the existing alert. It stays null when there is no alert or no
     * matching component.
     */
    val selectedSensor = MutableStateFlow<TemperatureDeviceModel?>(null)

    val selectedSensorFlow: StateFlow<TemperatureDeviceModel?> = selectedSensor

    init {
        // Read the navigation arguments from the saved state
        if (!savedStateHandle.contains("roomTemperatures")) {
            throw IllegalArgumentException("Required argument \"roomTemperatures\" is missing and does not have an android:defaultValue")
        }
        // This check needs RoomTemperaturesModel to be Parcelable or Serializable, or the view
        // model throws before reading the argument.
        if (!Parcelable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java) &&
            !Serializable::class.java.isAssignableFrom(RoomTemperaturesModel::class.java)
        ) {
            throw UnsupportedOperationException(
                RoomTemperaturesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val roomTemperatures = savedStateHandle.get<RoomTemperaturesModel>("roomTemperatures")
            ?: throw IllegalArgumentException("Argument \"roomTemperatures\" is marked as non-null but was passed a null value")

        // The alert argument is optional. When the key is absent it becomes null instead of
        // throwing.
        val temperatureAlert = if (savedStateHandle.contains("temperatureAlert")) {
            if (!Parcelable::class.java.isAssignableFrom(TemperatureAlertModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(TemperatureAlertModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    TemperatureAlertModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<TemperatureAlertModel>("temperatureAlert")
        } else {
            null
        }

        // The selectedSensor argument is optional in the same way as the alert.
        val selectedSensorArg = if (savedStateHandle.contains("selectedSensor")) {
            if (!Parcelable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(TemperatureDeviceModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    TemperatureDeviceModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<TemperatureDeviceModel>("selectedSensor")
        } else {
            null
        }

        val args = TemperatureAlertLocationDialogFragmentArgs(roomTemperatures, temperatureAlert, selectedSensorArg)
        // The initial selection is the first room component whose deviceId equals the alert's
        // sensorId. It is null when nothing matches.
        val currentAlertSensor = roomTemperatures.components.find {
            it.deviceId == args.temperatureAlert?.sensorId
        }

        selectedSensor.value = currentAlertSensor
    }

    /** The room whose alert the dialog sets (its navigation argument). */
    private val room: RoomTemperaturesModel? = savedStateHandle.get<RoomTemperaturesModel>("roomTemperatures")

    /** Where the dialog keeps TEMPERATURE_ALERT_WARNING_SHOWN; the view-model component sets it. */
    lateinit var settingsStore: AlertSettingsStore

    /** Cancel: the dialog closes (UiEventsCollector). */
    fun onCancelClick() {
        alertState.value = TemperatureAlertSettingsUiState(shouldCloseDialog = true)
    }

    /**
     * Saves [alert] (created when it has no id, else updated); [warningConfirmed] is true when the user confirmed
     * the warning before changing an alert, which is then not shown again.
     */
    fun onSaveClick(alert: TemperatureAlertModel, warningConfirmed: Boolean) {
        if (warningConfirmed) settingsStore.storage.preferences.put(true, "TEMPERATURE_ALERT_WARNING_SHOWN")
        viewModelScope.launch { SaveAlertSettingsCoroutine(this@TemperatureAlertSettingsViewModel, alert)() }
    }

    fun onDeleteClick(alertId: String) {
        viewModelScope.launch { deleteAlert(alertId) }
    }

    /** Opens the location dialog with [device] (null: the room) selected. */
    fun openLocationSelector(device: TemperatureDeviceModel?) {
        alertState.value = TemperatureAlertSettingsUiState(shouldOpenLocationSelector = true, selectedSensor = device)
    }

    /** After an error was shown: the state's one-shot flags go back to their defaults. */
    fun resetUiEvents() {
        alertState.value = TemperatureAlertSettingsUiState()
    }

    /** The location dialog's pick: the room's sensor with that id, or none (the room itself). */
    fun onEvent(event: NewSensorSelected) {
        selectedSensor.value = room?.components?.find { it.deviceId == event.sensor.deviceId }
    }
}
