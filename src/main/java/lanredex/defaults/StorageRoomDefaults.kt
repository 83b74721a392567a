/*
 * Defines a fixed sample storage room as a DemoRoom with one window device. Kotlin builds the
 * object once, on first access.
 */
package lanredex.defaults

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object StorageRoomDefaults {

    /**
     * The room has index 0 and the key PlaceKey.STORAGE_ROOM_PLACE. Its averageTemperature of 22
     * equals the "22" reading of its only device, so the average matches its single sensor.
     */
    val storageRoom =
        DemoRoom(
            index = 0,
            name = "Storage Room",
            key = PlaceKey.STORAGE_ROOM_PLACE,
            devices =
                listOf(
                    DemoDevice(
                        temperatureDevice =
                            TemperatureDeviceDto(
                                id = "5",
                                label = "Window 1",
                                temperature = "22",
                                mountType = MountType.WINDOW,
                                type = "MagneticContact",
                            ),
                        entranceDevice =
                            EntranceDeviceDto(
                                id = "5",
                                name = "Window 1",
                                type = EntranceType.MAGNET,
                                closed = false,
                                lowBattery = false,
                                mountType = MountType.WINDOW,
                            ),
                    ),
                ),
            averageTemperature = 22,
        )
}
