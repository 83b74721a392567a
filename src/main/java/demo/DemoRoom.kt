/*
 * Averages a room's device readings, which are held as text and parsed to doubles.
 */
package demo

import com.selvozo.models.lanredex.PlaceKey

data class DemoRoom(
    val index: Int,
    val name: String?,
    val key: PlaceKey,
    val devices: List<DemoDevice>,
    val roomId: String? = null,
    val averageTemperature: Int?

) {
    fun computeAverageHumidity(): Double? {
        // Devices drop out if they have no humidity part, a null value or text that does not
        // parse; "40", "x" and "50" give 45.0.
        return devices.mapNotNull { device ->
            device.humidityDevice?.humidity?.toDoubleOrNull()
        }.let { list ->
            if (list.isEmpty()) null else
            {
                list.average()
            }
        }
    }

    fun computeAverageTemperature(): Double? {
        // The temperature device is always present, so only a null or unparseable temperature
        // leaves a device out.
        return devices.mapNotNull { device ->
           device.temperatureDevice.temperature?.toDoubleOrNull()
        }.let { list ->
            if (list.isEmpty()) null else
            {
                list.average()
            }
        }


    }
}
