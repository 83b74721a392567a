/*
 * Holds one fixed demo garage room with two devices. The first is a door contact with both a
 * temperature entry and a magnet entrance entry, both mounted on the door. The second is a flood
 * detector that has only a temperature entry.
 */
package app.ui.lanredex

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object GarageDefaults {
    /**
     * The door's temperature and entrance entries share id 19, and the flood detector uses 20.
     * Changing one door id without the other splits the door into two unrelated entries.
     */
    val garage = DemoRoom(
        0,
        "Garage",
        PlaceKey.GARAGE_PLACE,
        listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "19",
                    label = "Door",
                    mountType = MountType.DOOR,
                    type = "MagneticContact",
                ),
                entranceDevice = EntranceDeviceDto(
                    id = "19",
                    name = "Door",
                    type = EntranceType.MAGNET,
                    mountType = MountType.DOOR,
                )
            ),
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "20", label = "Flood Detector",
                    type = "FloodDetector",
                )
            )
        ),
        "18",
        18,
    )
}
