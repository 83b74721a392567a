/*
 * Declares the master bedroom as a constant room value with two devices, each grouping one
 * sensor's readings under a shared id: a window magnet contact with its temperature, and a smoke
 * detector with humidity and temperature.
 */
package app.lanredex.places

import com.selvozo.data.dto.humidity.HumidityDeviceDto
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

/**
 * The entrance and temperature parts of the window both use id "14"; that the room id is also "14"
 * is a separate literal, not a link.
 */
object MasterBedroomPlace {
    /**
     * Readings are strings ("23", "24", "37"), while averageTemperature is the integer literal 24,
     * typed in rather than computed from the devices, so changing a device temperature leaves it
     * as is.
     */
    val place: DemoRoom = DemoRoom(
        0,
        name = "Master Bedroom", key = PlaceKey.MASTER_BEDROOM_PLACE,
        /**
         * The devices in this room
         */
        devices = listOf(
            DemoDevice(
                entranceDevice = EntranceDeviceDto(
                    id = "14",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    mountType = MountType.WINDOW
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "14",
                    label = "Window",
                    serialNo = "14",
                    temperature = "23",
                    mountType = MountType.WINDOW,
                    type = "MagneticContact",
                    lowBattery = false
                )
            ),
            DemoDevice(
                humidityDevice = HumidityDeviceDto(
                    deviceId = "15",
                    label = "Smoke Detector",
                    serialNo = "15",
                    humidity = "37",
                    type = "SmokeDetector",
                    lowBattery = false
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "15",
                    label = "Smoke Detector",
                    serialNo = "15",
                    temperature = "24",
                    type = "SmokeDetector",
                    lowBattery = false
                )
            )
        ),
        roomId = "14",
        averageTemperature = 24
    )
}
