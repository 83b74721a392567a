/*
 * Builds a fixed demo entryway room once, when the top-level property is first read, from four
 * devices: a magnetic door contact, a camera, a keypad and a second camera of the V2 kind. Each
 * DemoDevice wraps a TemperatureDeviceDto, and some also carry an entrance or camera record.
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

val entryway: DemoRoom = run {
    // The door's TemperatureDeviceDto and its EntranceDeviceDto share this one value, so both
    // records of the door stay in step when it changes.
    val mountType = MountType.DOOR
    val temperatureDeviceDtoInstanceOne = TemperatureDeviceDto("1", "Door", "1", "21", "1", null, mountType, "MagneticContact", false)

    val entranceType = EntranceType.MAGNET
    val doorDevice = DemoDevice(
        temperatureDeviceDtoInstanceOne,
        EntranceDeviceDto("1", "Door", entranceType, true, false, false, "1", null, null, mountType),
    )

    val temperatureDeviceDtoInstanceTwo = TemperatureDeviceDto("2", "CAMIR", "2", "22", "2", null, null, "CameraPIR", false)

    val photoCameraDevice = DemoDevice(
        temperatureDeviceDtoInstanceTwo,
        camera = DemoPhotoCamera(PhotoCamera("2", "Entry way"), R.drawable.photo_camera_entry_way_dimmed),
    )

    val temperatureDeviceDtoInstanceThree = TemperatureDeviceDto("76", "HCC", "76", "19", "76", null, null, "CameraPIR", false)

    // The V2 camera reuses the id "2", the name "Entry way" and the drawable of the PhotoCamera
    // above. Its TemperatureDeviceDto has its own id, "76".
    val lanreDexCameraDtoInstance = LanreDexCameraDto("2", "Entry way", false)
    val lanreDexCameraDevice = DemoDevice(
        temperatureDeviceDtoInstanceThree,
        cameraV2 = DemoPhotoCameraV2(lanreDexCameraDtoInstance, R.drawable.photo_camera_entry_way_dimmed),
    )

    val keypadDevice = DemoDevice(TemperatureDeviceDto("3", "Keypad", "3", "22", "3", null, null, "Keypad", false))

    // This list sets the device order passed to DemoRoom. The V2 camera goes last even though it
    // is built before the keypad.
    val listTemperatureDeviceDto = listOf(doorDevice, photoCameraDevice, keypadDevice, lanreDexCameraDevice)

    DemoRoom(
        0,
        "Entryway",
        PlaceKey.ENTRYWAY_PLACE,
        listTemperatureDeviceDto,
        "15",
        21,
    )
}
