/*
 * Turns each settings UI state from the view model into effects on the fragment: closing the
 * dialog, posting a result to the parent through the fragment result API, or moving to the
 * location picker. Each check runs on its own, one after another, so a single state can set off
 * more than one effect.
 */
package temperature.alert.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertSettingsDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import app.media.NavGraphRegistry

class UiEventsCollector(private val fragment: TemperatureAlertSettingsDialogFragment):
    FlowCollector<TemperatureAlertSettingsUiState> {
    override suspend fun emit(uiState: TemperatureAlertSettingsUiState) {
        if (uiState.shouldCloseDialog) {
            fragment.dismiss()
        }

        // A new alert posts true and a delete posts false, both under the same request key and the
        // same bundle key. The listener tells the two apart only by that boolean.
        if (uiState.newAlert != null) {
            fragment.setFragmentResult(
                "TEMPERATURE_ALERT_SUCCESS",
                bundleOf("IS_TEMPERATURE_ALERT_CREATED" to true)
            )
            fragment.dismiss()
        }

        if (uiState.deleteSuccessful) {
            fragment.setFragmentResult(
                "TEMPERATURE_ALERT_SUCCESS",
                bundleOf("IS_TEMPERATURE_ALERT_CREATED" to false)
            )
            fragment.dismiss()
        }
        // Before navigating, the view model's state is replaced with a fresh default
        // TemperatureAlertSettingsUiState. The sensor passed on comes from uiState, the copy that
        // was emitted, so it is kept even after the reset.
        if (uiState.shouldOpenLocationSelector) {
            fragment.alertViewModel.alertState.value = TemperatureAlertSettingsUiState()
            val navController = fragment.findNavController()
            // The picker gets the fragment's original room and alert arguments plus the sensor
            // chosen in this state, which may be null and then stands for the whole room.
            NavGraphRegistry.navigate(
                navController,
                NavigateToTemperatureAlertLocationDialogFragment(
                    fragment.navArgs.roomTemperatures,
                    fragment.navArgs.temperatureAlert,
                    uiState.selectedSensor,
                )
            )
        }
    }
}
