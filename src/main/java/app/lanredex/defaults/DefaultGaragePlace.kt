/*
 * Holds fixed demo data for a garage room: one DemoRoom keyed PlaceKey.GARAGE_PLACE containing a
 * single DemoDevice. The object is created on first access, and every caller then gets the same
 * instance.
 */
package app.lanredex.defaults

import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.EntranceType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.DemoDevice
import demo.DemoRoom

object DefaultGaragePlace {
        /**
         * The device pairs a temperature entry and an entrance entry that share id "19", name
         * "Door" and MountType.DOOR. The entrance entry is a magnet type, and the device's
         * remaining three slots are null.
         */
        val garagePlace = DemoRoom(
            0,
            "Garage",
            PlaceKey.GARAGE_PLACE,
            listOf(
                DemoDevice(
                    TemperatureDeviceDto(
                        "19",
                        "Door",
                        "19",
                        "21",
                        "19",
                        1,
                        MountType.DOOR,
                        "MagneticContact",
                        false
                    ),
                    EntranceDeviceDto(
                        "19",
                        "Door",
                        EntranceType.MAGNET,
                        true,
                        false,
                        false,
                        "19",
                        null,
                        1,
                        MountType.DOOR
                    ),
                    null,
                    null,
                    null,
                )
            ),
            "7",
            21
        )
}
