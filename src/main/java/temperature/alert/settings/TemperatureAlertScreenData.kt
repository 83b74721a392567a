/*
 * Holds the data the alert settings screen is drawn from: the room's readings, any existing alert,
 * and two display flags.
 */
package temperature.alert.settings

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel

data class TemperatureAlertScreenData(
    val isHighTemperature: Boolean,
    val roomTemperatures: RoomTemperaturesModel,
    val temperatureAlert: TemperatureAlertModel?,
    val shouldShowWarningDialog: Boolean
)
