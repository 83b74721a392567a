/*
 * Defines a fixed demo room for the guest room, shaped like the bedroom preset. It has index 0
 * under PlaceKey.GUEST_BEDROOM_PLACE, an average temperature of 23, and one door sensor given as
 * both a temperature record and an entrance record.
 */
package app.lanredex.presets

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object GuestBedroomPreset {
    /**
     * The door sensor uses id "14", as the bedroom window does, and its entrance record reports
     * the door as closed.
     */
    val guestBedroom = DemoRoom(
        index = 0,
        name = "Guest Room",
        key = PlaceKey.GUEST_BEDROOM_PLACE,
        devices = listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "14",
                    label = "Door",
                    deviceId = "14",
                    mountType = MountType.DOOR,
                    type = "MagneticContact",
                    lowBattery = false,
                ),
                entranceDevice = EntranceDeviceDto(
                    id = "14",
                    name = "Door",
                    type = EntranceType.MAGNET,
                    closed = true,
                    lastChanged = null,
                    mountType = MountType.DOOR,
                ),
            ),
        ),
        averageTemperature = 23
    )
}
