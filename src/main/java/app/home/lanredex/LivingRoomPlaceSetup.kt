/*
 * Builds a fixed demo living room from five devices: two window contacts, a camera, a glass-break
 * detector and a V2 camera. Here the shared mountType is WINDOW, because the room has no door.
 * Each contact or camera pairs its TemperatureDeviceDto with a second record that carries the same
 * id.
 */
package app.home.lanredex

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

val livingRoom: DemoRoom = run {
    // Both windows share this value in their TemperatureDeviceDto and in their EntranceDeviceDto.
    val mountType = MountType.WINDOW
    val temperatureDeviceDtoInstanceOne = TemperatureDeviceDto("5", "Window", "5",
            "25", "5", 1, mountType, "MagneticContact", false)

    val entranceType = EntranceType.MAGNET
    // Window "5" is built with true as the fourth EntranceDeviceDto argument, and window "6" with
    // false, so the room holds one of each.
    val demoDeviceInstanceOne = DemoDevice(temperatureDeviceDtoInstanceOne, EntranceDeviceDto("5",
            "Window", entranceType, true, false,
            false, "5", null, 1, mountType))

    val temperatureDeviceDtoInstanceTwo = TemperatureDeviceDto("6", "Window", "6",
            "25", "6", 2, mountType, "MagneticContact", false)

    val demoDeviceInstanceTwo = DemoDevice(temperatureDeviceDtoInstanceTwo,
            EntranceDeviceDto("6", "Window", entranceType, false, false,
                    false, "6", null, 2, mountType))

    // Unlike the camera DTOs in the entryway and kitchen, this one passes 1 rather than null in
    // the sixth position. The V2 camera's DTO below passes 2.
    val temperatureDeviceDtoInstanceThree = TemperatureDeviceDto("29", "CAMIR", "29",
            "25", "29", 1, null, "CameraPIR",
            false)

    val demoDeviceInstanceThree = DemoDevice(temperatureDeviceDtoInstanceThree, camera = DemoPhotoCamera(PhotoCamera("29", "Living room"), R.drawable.photo_camera_living_room_dimmed))

    val temperatureDeviceDtoInstanceFour = TemperatureDeviceDto("7", "Glass Break Detector", "7",
            "24", "7", null, null, "GlassBreakDetector",
            false)

    val demoDeviceInstanceFour = DemoDevice(temperatureDeviceDtoInstanceFour)

    val temperatureDeviceDtoInstanceFive = TemperatureDeviceDto("74", "HCC", "74",
            "19", "74", 2, null, "CameraPIR",
            false)

    // This LanreDexCameraDto passes true as its third argument, whereas the entryway and kitchen
    // ones pass false. It reuses the id "29", the name and the drawable from the PhotoCamera.
    val lanreDexCameraDevice = DemoDevice(temperatureDeviceDtoInstanceFive,
            cameraV2 = DemoPhotoCameraV2(LanreDexCameraDto("29", "Living room", true), R.drawable.photo_camera_living_room_dimmed))

    // The glass-break detector has no companion record, so it appears in the list as a bare
    // DemoDevice.
    DemoRoom(0,
            "Living Room",
            PlaceKey.LIVING_ROOM_PLACE, listOf(
            demoDeviceInstanceOne, demoDeviceInstanceTwo, demoDeviceInstanceThree,
            demoDeviceInstanceFour, lanreDexCameraDevice),
            "17",
            24)
}
