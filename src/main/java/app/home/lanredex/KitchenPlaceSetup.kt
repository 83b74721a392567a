/*
 * Builds a fixed demo kitchen room from seven devices: one door contact, two window contacts, a
 * smoke detector, a glass-break detector and two cameras. Each device pairs a TemperatureDeviceDto
 * with a matching entrance, humidity or camera record that uses the same id, except the
 * glass-break detector, which has no second record.
 */
package app.home.lanredex

import com.selvozo.crow.R
import com.selvozo.data.dto.humidity.HumidityDeviceDto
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

val kitchen: DemoRoom = run {
    // Only the door uses this value. The two windows pass MountType.WINDOW directly but still
    // share the entranceType declared below.
    val mountType = MountType.DOOR
    // The sixth argument, 1, is repeated as the ninth argument of the paired EntranceDeviceDto.
    // Windows "8" and "9" pair 1 with 1 and 2 with 2 in the same way, so change both records
    // together.
    val temperatureDeviceDtoInstanceOne = TemperatureDeviceDto("711", "Door", "711", "23",
            "711", 1, mountType, "MagneticContact", false)

    val entranceType = EntranceType.MAGNET
    val demoDeviceInstanceOne = DemoDevice(temperatureDeviceDtoInstanceOne, EntranceDeviceDto("711",
            "Door", entranceType, false, false,
            false, "711", null, 1, mountType))

    val temperatureDeviceDtoInstanceTwo = TemperatureDeviceDto("8", "Window", "8",
            "23", "8", 1, MountType.WINDOW, "MagneticContact",
            false)

    val demoDeviceInstanceTwo = DemoDevice(temperatureDeviceDtoInstanceTwo,
            EntranceDeviceDto("8", "Window", entranceType, false,
                    false, false, "8", null, 1, MountType.WINDOW))

    val temperatureDeviceDtoInstanceThree = TemperatureDeviceDto("9", "Window", "9",
            "23", "9", 2, MountType.WINDOW, "MagneticContact",
            false)

    // In this room, only window "9" is built with true as the fourth EntranceDeviceDto argument.
    // The door and window "8" pass false.
    val demoDeviceInstanceThree = DemoDevice(temperatureDeviceDtoInstanceThree,
            EntranceDeviceDto("9", "Window", entranceType, true,
                    false, false, "9", null, 2, MountType.WINDOW))

    val temperatureDeviceDtoInstanceFour = TemperatureDeviceDto("10", "Smoke Detector", "10",
            "24", "10", null, null, "SmokeDetector",
            false)

    // The named argument humidityDevice attaches a HumidityDeviceDto with the same id "10" and the
    // same "SmokeDetector" kind, and skips any entrance or camera argument.
    val demoDeviceInstanceFour = DemoDevice(temperatureDeviceDtoInstanceFour,
            humidityDevice = HumidityDeviceDto("10", "Smoke Detector", "10", "41",
                    "10", "SmokeDetector", false))

    val temperatureDeviceDtoInstanceFive = TemperatureDeviceDto("16", "CAMIR", "16",
            "24", "16", null, null, "CameraPIR",
            false)

    val photoCameraDevice = DemoDevice(temperatureDeviceDtoInstanceFive,
            camera = DemoPhotoCamera(PhotoCamera("16", "Kitchen"),
                    R.drawable.photo_camera_kitchen_dimmed))

    val temperatureDeviceDtoInstanceSix = TemperatureDeviceDto("75", "HCC", "75",
            "19", "75", null, null, "CameraPIR",
            false)

    // Like the entryway, the V2 camera takes the PhotoCamera's id "16", its name and its drawable,
    // while its TemperatureDeviceDto uses the separate id "75".
    val lanreDexCameraDevice = DemoDevice(temperatureDeviceDtoInstanceSix,
            cameraV2 = DemoPhotoCameraV2(LanreDexCameraDto("16", "Kitchen", false),
                    R.drawable.photo_camera_kitchen_dimmed))

    val temperatureDeviceDtoInstanceSeven = TemperatureDeviceDto("12", "Glass Break Detector", "12",
            "24", "12", null, null,
            "GlassBreakDetector", false)

    // The glass-break detector is wrapped in a DemoDevice inline here, in sixth place, between the
    // two cameras.
    DemoRoom(0,
            "Kitchen",
            PlaceKey.KITCHEN_PLACE,
            listOf(demoDeviceInstanceOne, demoDeviceInstanceTwo, demoDeviceInstanceThree,
                    demoDeviceInstanceFour, photoCameraDevice, DemoDevice(temperatureDeviceDtoInstanceSeven),
                    lanreDexCameraDevice),
            "16",
            23)
}
