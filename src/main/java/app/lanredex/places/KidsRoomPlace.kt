/*
 * Declares the kids room as a constant room value with two devices, each grouping the readings of
 * one sensor under a shared id: a window magnet contact with its temperature, and a smoke detector
 * with humidity and temperature.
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
 * The room id "13" and the device ids "16" and "17" are separate literals; ids only need to match
 * within each DemoDevice.
 */
object KidsRoomPlace {
    /**
     * Readings are strings ("24", "25", "34"), while averageTemperature is the integer literal 25,
     * typed in rather than computed from the devices, so editing a device temperature leaves the
     * room average unchanged.
     */
    val place: DemoRoom = DemoRoom(
        0,
        name = "Kids Room", key = PlaceKey.KIDS_ROOM_PLACE,
        /**
         * The devices in this room
         */
        devices = listOf(
            DemoDevice(
                entranceDevice = EntranceDeviceDto(
                    id = "16",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    mountType = MountType.WINDOW
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "16",
                    label = "Window",
                    serialNo = "16",
                    temperature = "24",
                    mountType = MountType.WINDOW,
                    type = "MagneticContact",
                    lowBattery = false
                )
            ),
            DemoDevice(
                humidityDevice = HumidityDeviceDto(
                    deviceId = "17",
                    label = "Smoke Detector",
                    serialNo = "17",
                    humidity = "34",
                    type = "SmokeDetector",
                    lowBattery = false
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "17",
                    label = "Smoke Detector",
                    serialNo = "17",
                    temperature = "25",
                    type = "SmokeDetector",
                    lowBattery = false
                )
            )
        ),
        roomId = "13",
        averageTemperature = 25
    )
}
