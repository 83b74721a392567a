/*
 * Holds a replaceable list of temperature alerts that starts empty.
 */
package app.alarm.state

import com.selvozo.models.temperatures.TemperatureAlertDto

internal object TemperatureAlertsDefaults {

    var temperatureAlerts = listOf<TemperatureAlertDto>()
}
