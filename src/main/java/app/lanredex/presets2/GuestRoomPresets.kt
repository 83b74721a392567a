/*
 * Holds one fixed demo room for the guest bedroom, with a single window device described both as
 * an entrance sensor and as a temperature sensor.
 */
package app.lanredex.presets2

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object GuestRoomPresets {
    /**
     * Created once on first access of the object and returned as the same instance to every
     * caller.
     */
    val guestRoom = DemoRoom(
        index = 0,
        name = "Guest Room",
        key = PlaceKey.GUEST_BEDROOM_PLACE,
        devices = listOf(
            DemoDevice(
                entranceDevice = EntranceDeviceDto(
                    "18",
                    "Window",
                    EntranceType.MAGNET,
                    true,
                    false,
                    false,
                    "18",
                    null,
                    1,
                    MountType.WINDOW,
                ),
                temperatureDevice = TemperatureDeviceDto(
                    "18",
                    "Window",
                    "18",
                    "21",
                    "18",
                    1,
                    MountType.WINDOW,
                    "MagneticContact",
                    false,
                ),
            ),
        ),
        averageTemperature = 21,
    )
}
