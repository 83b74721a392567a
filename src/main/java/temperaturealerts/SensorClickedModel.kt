package temperaturealerts

import java.io.Serializable

/**
 * The location picked in the alert location dialog, as the settings dialog reads it from the fragment result
 * "NEW_SENSOR_SELECTED": the sensor's device id, or null for the room itself.
 */
data class SensorClickedModel(val deviceId: String?) : Serializable

/** The settings dialog's event for its view model when a location is picked. */
data class NewSensorSelected(val sensor: SensorClickedModel)
