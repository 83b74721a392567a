/*
 * Declares the demo stairs area as a fixed DemoRoom that holds a single siren device.
 */
package app.lanredex.place2

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

public object StairsPlace {

    /**
     * The siren's fourth value "21" matches averageTemperature = 21, and its id "2" fills three
     * positions.
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "6",
        key = PlaceKey.STAIRS_PLACE,
        name = "Stairs",
        averageTemperature = 21,
        index = 0,
        devices = listOf(
            DemoDevice(
                TemperatureDeviceDto(
                    "2",
                    "Siren",
                    "2",
                    "21",
                    "2",
                    type = "Siren",
                )
            ),
        ),
    )
}
