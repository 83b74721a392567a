/*
 * Declares the demo laundry as a fixed DemoRoom holding one smoke detector that exposes both a
 * temperature reading and a humidity reading.
 */
package app.lanredex.place2

import com.selvozo.data.dto.humidity.HumidityDeviceDto
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

public object LaundryPlace {

    /**
     * Both DTOs use id "17" and the "SmokeDetector" type. The temperature value "18" matches
     * averageTemperature = 18, and the humidity DTO carries "55".
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "4",
        key = PlaceKey.LAUNDRY_ROOM_PLACE,
        name = "Laundry",
        averageTemperature = 18,
        index = 0,
        devices = listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    "17",
                    "Smoke Detector",
                    "17",
                    "18",
                    "17",
                    type = "SmokeDetector",
                ),
                humidityDevice = HumidityDeviceDto(
                    "17",
                    "Smoke Detector",
                    "17",
                    "55",
                    "17",
                    "SmokeDetector",
                    false,
                ),
            ),
        ),
    )
}
