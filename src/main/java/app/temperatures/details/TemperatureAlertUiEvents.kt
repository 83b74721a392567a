/*
 * Holds one-shot screen events as flags. The all-default instance means no event, and the view
 * model and handler reset to it after acting on an event.
 */
package app.temperatures.details

import com.selvozo.domain.temperatures.model.TemperatureAlertModel

data class TemperatureAlertUiEvents(
    val shouldOpenCallSupport: Boolean = false,
    val shouldOpenAlertSettings: Boolean = false,
    val isHighTemperatureAlert: Boolean? = null,
    val shouldShowCreationToast: Boolean = false,
    val shouldShowDeletionToast: Boolean = false,
    val shouldShowInfoToast: Boolean = false,
    val selectedAlert: TemperatureAlertModel? = null,
)
