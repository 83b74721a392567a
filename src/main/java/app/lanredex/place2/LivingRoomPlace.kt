/*
 * Declares the demo living room as a fixed DemoRoom with a door contact and two cameras. Each
 * entry is a DemoDevice whose TemperatureDeviceDto gives the id, name and reading, while a second
 * argument attaches the extra view: an EntranceDeviceDto for the door, and a camera wrapper for
 * each camera. The camera wrappers pair the camera model with a drawable resource from the app's R
 * class.
 */
package app.lanredex.place2

import com.selvozo.crow.R
import com.selvozo.models.PhotoCamera
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.LanreDexCameraDto
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom
import demo.data.DemoPhotoCamera
import demo.data.DemoPhotoCameraV2

/**
 * The door contact pairs a TemperatureDeviceDto and an EntranceDeviceDto that share id "5", name
 * "Door", the number 1 and MountType.DOOR, and its EntranceDeviceDto's fourth argument is true.
 * The camera entries pass temperatureDevice by name and set just one camera field each, so the
 * field each one omits takes its default. Changing either camera's id means editing both its
 * TemperatureDeviceDto and its wrapper.
 */
public object LivingRoomPlace {

    /**
     * The contact reports "19", matching temperatureInDegrees = 19. The two cameras fill different
     * DemoDevice fields. Id "74" sets camera with a DemoPhotoCamera, and id "76" sets cameraV2
     * with a LanreDexCameraDto marked available = false. Both are typed "CameraPIR" and use
     * R.drawable.background_photo_camera as defaultResource.
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "5",
        key = PlaceKey.LIVING_ROOM_PLACE,
        name = "Living Room",
        averageTemperature = 19,
        index = 0,
        devices = listOf(
            DemoDevice(
                TemperatureDeviceDto(
                    "5",
                    "Door",
                    "5",
                    "19",
                    "5",
                    1,
                    MountType.DOOR,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "5",
                    "Door",
                    EntranceType.MAGNET,
                    true,
                    false,
                    false,
                    "5",
                    null,
                    1,
                    MountType.DOOR,
                ),
            ),
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    "74",
                    "CAMIR",
                    "74",
                    "19",
                    "74",
                    type = "CameraPIR",
                ),
                camera = DemoPhotoCamera(
                    photoCamera = PhotoCamera(
                        id = "74",
                        label = "Living room",
                    ),
                    resource = R.drawable.background_photo_camera,
                )
            ),
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    "76",
                    "HCC",
                    "76",
                    "19",
                    "76",
                    type = "CameraPIR",
                ),
                cameraV2 = DemoPhotoCameraV2(
                    lanreDexCamera = LanreDexCameraDto(
                        serial = "74",
                        label = "Living room",
                        lowBattery = false,
                    ),
                    resource = R.drawable.background_photo_camera,
                )
            ),
        ),
    )
}
