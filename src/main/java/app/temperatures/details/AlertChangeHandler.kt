/*
 * Turns an alert tap into a UI event on the view model: users with admin access get an event that
 * opens the alert settings for the chosen alert, while others get an event that only shows an info
 * toast.
 */
package app.temperatures.details

import com.selvozo.domain.temperatures.model.TemperatureAlertModel

class AlertChangeHandler(private val viewModel: TemperatureDetailsViewModel) : (Boolean, TemperatureAlertModel?) -> Unit {
    override operator fun invoke(isHighTemperatureAlert: Boolean, selectedAlert: TemperatureAlertModel?) {
        // hasAdminAccess stays false until refresh has read the account, so taps before that show
        // the toast.
        if (viewModel.hasAdminAccess) {
            viewModel.mutableUiEvents.value = TemperatureAlertUiEvents(
                shouldOpenAlertSettings = true,
                isHighTemperatureAlert = isHighTemperatureAlert,
                selectedAlert = selectedAlert,
            )
        } else {
            viewModel.mutableUiEvents.value = TemperatureAlertUiEvents(
                shouldShowInfoToast = true,
            )
        }
    }
}
