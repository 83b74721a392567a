/*
 * Defines a fixed demo office room with index 0 and an average temperature of 21. It holds one
 * motion detector with id "9" that has only a temperature record, with no entrance record and no
 * mount type given.
 */
package app.lanredex.presets

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object OfficePreset {

    val office = DemoRoom(
        index = 0,
        name = "Office",
        key = PlaceKey.OFFICE_PLACE,
        devices = listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "9",
                    label = "Motion Detector",
                    deviceId = "9",
                    type = "InfraredMotionDetector",
                    lowBattery = false,
                ),
            ),
        ),
        averageTemperature = 21
    )
}
