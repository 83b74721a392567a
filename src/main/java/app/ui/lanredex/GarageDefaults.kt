package app.ui.lanredex

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

/**
 * Fixed demo garage with a door contact and a flood detector. Both devices give parent index "18",
 * the same value passed at the end of the room as a string and an Int.
 */
object GarageDefaults {
    /**
     * The door appears twice, as a device and as its entrance device. Both share index "19", panel
     * connection "19", adapter 1 and door mount, so change them together.
     */
    val garage = DemoRoom(
        0,
        "Garage",
        PlaceKey.GARAGE_PLACE,
        listOf(
            DemoDevice(
                device = TemperatureDeviceDto(
                    index = "19",
                    name = "Door",
                    panelConnectionIndex = "19",
                    parentIndex = "18",
                    net = "19",
                    adapterId = 1,
                    type = MountType.DOOR,
                    model = "MagneticContact",
                    isConnected = false,
                ),
                entranceDevice = EntranceDeviceDto(
                    index = "19",
                    name = "Door",
                    model = EntranceType.MAGNET,
                    hasDisconnectMonitoring = true,
                    isSupervisedEntrance = false,
                    isTamperOn = false,
                    panelConnectionIndex = "19",
                    parentIndex = null,
                    adapterId = 1,
                    mountType = MountType.DOOR,
                )
            ),
            DemoDevice(
                device = TemperatureDeviceDto(
                    index = "20", name = "Flood Detector",
                    panelConnectionIndex = "20", parentIndex = "18", net = "20",
                    model = "FloodDetector", isConnected = false
                )
            )
        ),
        "18",
        18,
    )
}
