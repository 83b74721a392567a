package app.lanredex.presets

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom
import lists.SingletonListFactory

/**
 * Demo bedroom with one window contact reported open. The temperature and entrance entries
 * describe the same sensor: both use id 14, floor 1 and a WINDOW mount. unreadMessagesCount is
 * passed as a string, not a number.
 */
object BedroomPreset {

    val bedroom = DemoRoom(
        id = 0,
        name = "Bedroom",
        placeKey = PlaceKey.BEDROOM_PLACE,
        devices = SingletonListFactory.of(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "14",
                    name = "Window",
                    groupId = "14",
                    labelKey = "20",
                    deviceReference = "14",
                    floor = 1,
                    mountType = MountType.WINDOW,
                    deviceType = "MagneticContact",
                    lowBattery = false,
                ),
                entranceDevice = EntranceDeviceDto(
                    id = "14",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    isOpen = true,
                    onError = false,
                    isUnlocked = false,
                    labelKey = "14",
                    lastChanged = null,
                    floor = 1,
                    mountType = MountType.WINDOW,
                ),
            ),
        ),
        unreadMessagesCount = "8",
        averageTemperature = 20
    )
}
