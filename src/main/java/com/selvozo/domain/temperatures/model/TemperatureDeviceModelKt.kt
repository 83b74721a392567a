package com.selvozo.domain.temperatures.model

/**
 * Returns true if an alert's sensorId value is the same as the model deviceId value and the "temperature" is higher
 * than the alert's thresholdHigh value or lower than the alert's thresholdLow value.
 */
fun TemperatureDeviceModel.hasSensorAlert(temperatureAlerts: List<TemperatureAlertModel>): Boolean {
    if (temperatureAlerts.isNotEmpty()) {
        // A null sensorId matches a null deviceId, since null == null is true.
        temperatureAlerts.forEach { model ->
            if (model.sensorId == deviceId && model.hasActiveAlert(temperature)) {
                return true
            }
        }
    }
    return false
}
