/*
 * Declares the demo kitchen as a fixed DemoRoom with three magnetic contacts. Each contact pairs a
 * TemperatureDeviceDto with an EntranceDeviceDto under one shared id and name. All three
 * temperature entries report "19", the same as averageTemperature.
 */
package app.lanredex.place2

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

public object KitchenPlace {

    /**
     * The number after the id fields is 1 for ids "6" and "8" and 2 for id "9", and each
     * EntranceDeviceDto repeats it in the same position, next to the matching MountType. The
     * EntranceDeviceDto's fourth argument is true only for id "8" and false for the other two.
     * When changing a contact, edit both of its DTOs so the id, name, number and MountType keep
     * agreeing.
     */
    public val place: DemoRoom = DemoRoom(
        roomId = "3",
        key = PlaceKey.KITCHEN_PLACE,
        name = "Kitchen",
        averageTemperature = 19,
        index = 0,
        devices = listOf(
            DemoDevice(
                TemperatureDeviceDto(
                    "6",
                    "Window",
                    "6",
                    "19",
                    "6",
                    1,
                    MountType.DOOR,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "6",
                    "Window",
                    EntranceType.MAGNET,
                    false,
                    false,
                    false,
                    "6",
                    null,
                    1,
                    MountType.DOOR,
                ),
            ),
            DemoDevice(
                TemperatureDeviceDto(
                    "8",
                    "Window 1",
                    "8",
                    "19",
                    "8",
                    1,
                    MountType.WINDOW,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "8",
                    "Window 1",
                    EntranceType.MAGNET,
                    true,
                    false,
                    false,
                    "8",
                    null,
                    1,
                    MountType.WINDOW,
                ),
            ),
            DemoDevice(
                TemperatureDeviceDto(
                    "9",
                    "Window 2",
                    "9",
                    "19",
                    "9",
                    2,
                    MountType.WINDOW,
                    "MagneticContact",
                    false,
                ),
                EntranceDeviceDto(
                    "9",
                    "Window 2",
                    EntranceType.MAGNET,
                    false,
                    false,
                    false,
                    "9",
                    null,
                    2,
                    MountType.WINDOW,
                ),
            )
        ),
    )
}
