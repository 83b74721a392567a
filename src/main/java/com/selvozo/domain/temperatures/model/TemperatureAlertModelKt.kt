package com.selvozo.domain.temperatures.model

/**
 * Returns true if the "temperature" value is higher than the model thresholdHigh value or lower than the model
 * thresholdLow value.
 */
fun TemperatureAlertModel.hasActiveAlert(temperature: String?): Boolean {
    // A null average interpolated into a string arrives as the text "null", which counts as no
    // reading. Both bounds are strict: with thresholdHigh 25, "25" is not an alert and "26" is.
    if (temperature != null && temperature != "null") {
        // toInt throws NumberFormatException for non-integer text such as "21.5".
        if (thresholdHigh != null && temperature.toDouble() > thresholdHigh
            || thresholdLow != null && temperature.toDouble() < thresholdLow
        ) {
            return true
        }
    }
    return false
}

/**
 * Returns true if the model's room id matches the "roomTemperatures" room id and the related [TemperatureDeviceModel]
 * (or the room's average temperature when no sensor id is set) has an "active" alert.
 */
fun TemperatureAlertModel.isAlertActive(roomTemperatures: RoomTemperaturesModel): Boolean {
    if (roomId == roomTemperatures.roomId) {
        roomTemperatures.components?.forEach { temperatureDeviceModel ->
            val temperature = temperatureDeviceModel.temperature
            // Without a sensorId only the room average counts. A null or empty components list
            // gives false whatever the average.
            if (sensorId == null) {
                // Check if the thresholds apply to the average temperatures
                if (hasActiveAlert("${roomTemperatures.averageTemperature}")) {
                    return true
                }
            } else {
                if (sensorId == temperatureDeviceModel.deviceId && hasActiveAlert(temperature)) {
                    return true
                }
            }
        }
    }
    return false
}
