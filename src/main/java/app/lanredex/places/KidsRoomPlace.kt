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
 * Fixed demo Kids Room. Each DemoDevice pairs DTOs with the same deviceId, so one sensor reports
 * both its contact or humidity state and its temperature.
 */
object KidsRoomPlace {
    val place: DemoRoom = DemoRoom(
        0,
        name = "Kids Room", key = PlaceKey.KIDS_ROOM_PLACE,
        /**
         * The devices in this room
         */
        devices = listOf(
            DemoDevice(
                entranceDevice = EntranceDeviceDto(
                    deviceId = "16",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    isBypassed = true,
                    isIncludedInPerimeter = false,
                    isAutoBypassed = false,
                    roomId = "16",
                    exitDelay = null,
                    chimes = 1,
                    mountType = MountType.WINDOW
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "16",
                    name = "Window",
                    serialNumber = "16",
                    temperature = "24",
                    roomId = "16",
                    unknownState = 1,
                    mountType = MountType.WINDOW,
                    type = "MagneticContact",
                    isReplaceOrChargeDevice = false
                )
            ),
            DemoDevice(
                humidityDevice = HumidityDeviceDto(
                    deviceId = "17",
                    name = "Smoke Detector",
                    serialNumber = "17",
                    humidity = "34",
                    roomId = "17",
                    type = "SmokeDetector",
                    isReplaceOrChargeDevice = false
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "17",
                    name = "Smoke Detector",
                    serialNumber = "17",
                    temperature = "25",
                    roomId = "17",
                    type = "SmokeDetector",
                    isReplaceOrChargeDevice = false
                )
            )
        ),
        roomId = "13",
        averageTemperature = 25
    )
}
