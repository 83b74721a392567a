package app.lanredex.presets

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom
import lists.SingletonListFactory

/**
 * Only a motion detector, so the DemoDevice has a temperature entry and no entrance entry. Floor
 * and mountType are left at their defaults.
 */
object OfficePreset {

    val office = DemoRoom(
        id = 0,
        name = "Office",
        placeKey = PlaceKey.OFFICE_PLACE,
        devices = SingletonListFactory.of(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    id = "9",
                    name = "Motion Detector",
                    groupId = "9",
                    labelKey = "21",
                    deviceReference = "9",
                    deviceType = "InfraredMotionDetector",
                    lowBattery = false,
                ),
            ),
        ),
        unreadMessagesCount = "10",
        averageTemperature = 21
    )
}
