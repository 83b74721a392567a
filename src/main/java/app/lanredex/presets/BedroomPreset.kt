/*
 * Defines a fixed demo room for the bedroom. It has index 0 under PlaceKey.BEDROOM_PLACE, an
 * average temperature of 20, and one window sensor described twice: once as a temperature device
 * and once as an entrance device.
 */
package app.lanredex.presets

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object BedroomPreset {

    /**
     * Both records share id "14" and MountType.WINDOW, and the entrance side reports the window as
     * open because closed is false.
     */
    val bedroom = DemoRoom(
        index = 0,
        name = "Bedroom",
        key = PlaceKey.BEDROOM_PLACE,
        devices = listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "14",
                    label = "Window",
                    deviceId = "14",
                    mountType = MountType.WINDOW,
                    type = "MagneticContact",
                    lowBattery = false,
                ),
                entranceDevice = EntranceDeviceDto(
                    id = "14",
                    name = "Window",
                    type = EntranceType.MAGNET,
                    closed = false,
                    lastChanged = null,
                    mountType = MountType.WINDOW,
                ),
            ),
        ),
        averageTemperature = 20
    )
}
