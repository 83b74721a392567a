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
 * Demo guest room whose single door contact is reported closed. As in the bedroom preset, one
 * DemoDevice carries both a temperature and an entrance entry for sensor 14, with matching floor 1
 * and DOOR mount.
 */
object GuestBedroomPreset {
    val guestBedroom = DemoRoom(
        id = 0,
        name = "Guest Room",
        placeKey = PlaceKey.GUEST_BEDROOM_PLACE,
        devices = SingletonListFactory.of(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "14",
                    name = "Door",
                    groupId = "14",
                    labelKey = "23",
                    deviceReference = "14",
                    floor = 1,
                    mountType = MountType.DOOR,
                    deviceType = "MagneticContact",
                    lowBattery = false,
                ),
                entranceDevice = EntranceDeviceDto(
                    id = "14",
                    name = "Door",
                    type = EntranceType.MAGNET,
                    isOpen = false,
                    onError = false,
                    isUnlocked = false,
                    labelKey = "14",
                    lastChanged = null,
                    floor = 1,
                    mountType = MountType.DOOR,
                ),
            ),
        ),
        unreadMessagesCount = "9",
        averageTemperature = 23
    )
}
