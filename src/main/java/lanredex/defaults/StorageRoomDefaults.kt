package lanredex.defaults

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

/**
 * Fixed demo data for the storage room. Every value is a constant, so each read sees the same
 * room.
 */
object StorageRoomDefaults {

    /**
     * Both sensors share id "5", name, number 1 and window mount, so they describe one window. The
     * contact sensor reports it open, and the room temperature 22 matches the sensor's "22".
     */
    val storageRoom =
        DemoRoom(
            number = 0,
            name = "Storage Room",
            place = PlaceKey.STORAGE_ROOM_PLACE,
            devices =
                listOf(
                    DemoDevice(
                        temperatureSensor =
                            TemperatureDeviceDto(
                                id = "5",
                                name = "Window 1",
                                tag = "5",
                                temperature = "22",
                                installerTag = "5",
                                number = 1,
                                mountType = MountType.WINDOW,
                                type = "MagneticContact",
                                wasHidden = false,
                            ),
                        contactSensor =
                            EntranceDeviceDto(
                                id = "5",
                                name = "Window 1",
                                model = EntranceType.MAGNET,
                                isOpen = true,
                                isLowBattery = false,
                                isAfterShutdown = false,
                                tag = "5",
                                installerTag = null,
                                number = 1,
                                mountType = MountType.WINDOW,
                                type = null,
                                sensorId = 1024,
                                zoneId = null,
                            ),
                        smokeDetector = null,
                        motionSensor = null,
                        siren = null,
                        reconnectionTimeSeconds = 60,
                    ),
                ),
            smokeDetectors = "11",
            temperature = 22,
        )
}
