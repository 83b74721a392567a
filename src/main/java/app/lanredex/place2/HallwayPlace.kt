/*
 * Declares the demo hallway as a fixed DemoRoom with four devices: a keypad and three magnetic
 * contacts, one on a door and one on each of two windows. Each contact wraps a
 * TemperatureDeviceDto and an EntranceDeviceDto that share the same id and name, so both views of
 * one device line up. Every temperature entry reports "19", the same as the room's
 * averageTemperature.
 */
package app.lanredex.place2

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

public object HallwayPlace {

    /**
     * The keypad carries only a TemperatureDeviceDto. For each contact, the number after the id
     * fields and the MountType are the same in both DTOs: Door has 1 with DOOR, Window 1 has 1
     * with WINDOW, and Window 2 has 2 with WINDOW. The EntranceDeviceDto's fourth argument is true
     * for Door and Window 1 and false for Window 2. Edit both DTOs of a contact together so their
     * shared values stay equal.
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "2",
        key = PlaceKey.HALLWAY_PLACE,
        name = "Hallway",
        averageTemperature = 19,
        index = 0,
        devices = listOf(
            DemoDevice(
                TemperatureDeviceDto(
                    "3",
                    "Keypad",
                    "3",
                    "19",
                    "3",
                    type = "Keypad",
                )
            ),
            DemoDevice(
                TemperatureDeviceDto(
                    "1",
                    "Door",
                    "1",
                    "19",
                    "1",
                    1,
                    MountType.DOOR,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "1",
                    "Door",
                    EntranceType.MAGNET,
                    true,
                    false,
                    false,
                    "1",
                    null,
                    1,
                    MountType.DOOR,
                ),
            ),
            DemoDevice(
                TemperatureDeviceDto(
                    "5",
                    "Window 1",
                    "5",
                    "19",
                    "5",
                    1,
                    MountType.WINDOW,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "5",
                    "Window 1",
                    EntranceType.MAGNET,
                    true,
                    false,
                    false,
                    "5",
                    null,
                    1,
                    MountType.WINDOW,
                ),
            ),
            DemoDevice(
                TemperatureDeviceDto(
                    "6",
                    "Window 2",
                    "6",
                    "19",
                    "6",
                    2,
                    MountType.WINDOW,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "6",
                    "Window 2",
                    EntranceType.MAGNET,
                    false,
                    false,
                    false,
                    "6",
                    null,
                    2,
                    MountType.WINDOW,
                ),
            )
        ),
    )
}
