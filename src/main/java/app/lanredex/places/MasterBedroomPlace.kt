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
 * Fixed demo Master Bedroom. Each DemoDevice pairs DTOs with the same deviceId, so one sensor
 * reports both its contact or humidity state and its temperature.
 */
object MasterBedroomPlace {
    val place: DemoRoom = DemoRoom(
        0,
        name = "Master Bedroom", key = PlaceKey.MASTER_BEDROOM_PLACE,
        /**
         * The devices in this room
         */
        devices = listOf(
            DemoDevice(
                entranceDevice = EntranceDeviceDto(
                    deviceId = "14",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    isBypassed = false,
                    isIncludedInPerimeter = false,
                    isAutoBypassed = false,
                    roomId = "14",
                    exitDelay = null,
                    chimes = 1,
                    mountType = MountType.WINDOW
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "14",
                    name = "Window",
                    serialNumber = "14",
                    temperature = "23",
                    roomId = "14",
                    unknownState = 1,
                    mountType = MountType.WINDOW,
                    type = "MagneticContact",
                    isReplaceOrChargeDevice = false
                )
            ),
            DemoDevice(
                humidityDevice = HumidityDeviceDto(
                    deviceId = "15",
                    name = "Smoke Detector",
                    serialNumber = "15",
                    humidity = "37",
                    roomId = "15",
                    type = "SmokeDetector",
                    isReplaceOrChargeDevice = false
                ),
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "15",
                    name = "Smoke Detector",
                    serialNumber = "15",
                    temperature = "24",
                    roomId = "15",
                    type = "SmokeDetector",
                    isReplaceOrChargeDevice = false
                )
            )
        ),
        roomId = "14",
        averageTemperature = 24
    )
}
