/*
 * Declares the demo bathroom as a fixed DemoRoom that holds a single flood detector device. The
 * room is built once, on first access to the object.
 */
package app.lanredex.place2

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

public object BathroomPlace {

    /**
     * The detector's fourth value "22" matches averageTemperature = 22, and its id "2" fills three
     * positions.
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "1",
        key = PlaceKey.BATHROOM_PLACE,
        name = "Bathroom",
        averageTemperature = 22,
        index = 0,
        devices = listOf(
         DemoDevice(
             TemperatureDeviceDto(
                 "2",
                 "Flood Detector",
                 "2",
                 "22",
                 "2",
                 type = "FloodDetector",
             )
         ),
        ),
    )
}
