/*
 * Builds one fixed room value for the hallway key, holding a single device that reports only a
 * temperature; the room average is set to that same 22.
 */
package app.lanredex.places

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object HallwayPlace {
    /**
     * Created once, on first access to the object, so every reader shares this one DemoRoom
     * instance.
     */
    val place: DemoRoom = DemoRoom(
        0,
        name = "Hallway", key = PlaceKey.HALLWAY_PLACE,
        /**
         * The devices in this room
         */
        devices = listOf(
            DemoDevice(
                temperatureDevice = TemperatureDeviceDto(
                    deviceId = "13",
                    label = "PIR",
                    serialNo = "13",
                    temperature = "22",
                    type = "CameraPIR",
                    lowBattery = false
                )
            )
        ),
        roomId = "19",
        averageTemperature = 22
    )
}
