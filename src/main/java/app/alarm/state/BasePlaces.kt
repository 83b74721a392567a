/*
 * Holds four fixed floor definitions that BasePlaceRegistry lists in the order ground floor, first
 * floor, attic, outdoors. Each floor is a DemoFloor built once from room objects imported from
 * other packages.
 */
package app.alarm.state

import app.home.lanredex.entryway
import app.home.lanredex.kitchen
import app.home.lanredex.livingRoom
import app.lanredex.places.HallwayPlace
import app.lanredex.places.KidsRoomPlace
import app.lanredex.places.MasterBedroomPlace
import app.lanredex.presets2.GuestRoomPresets
import app.ui.lanredex.GarageDefaults
import com.selvozo.models.lanredex.PlaceKey
import demo.DemoFloor

/**
 * Default floors and rooms for the demo house check.
 */
internal object BasePlaces {

    /**
     * Every floor here has index 0, so the index does not tell these floors apart; their order
     * comes only from the list in BasePlaceRegistry. averageTemperature is a fixed number set
     * here, not derived from the rooms.
     */
    val groundFloor = DemoFloor(
        name = "Ground Floor",
        key = PlaceKey.GROUND_FLOOR_PLACE,
        index = 0,
        rooms = listOf(entryway, livingRoom, kitchen),
        averageTemperature = 22,
    )

    val firstFloor = DemoFloor(
        name = "First Floor",
        key = PlaceKey._1ST_FLOOR_PLACE,
        index = 0,
        rooms = listOf(HallwayPlace.place, MasterBedroomPlace.place, KidsRoomPlace.place),
        averageTemperature = 23,
    )

    val attic = DemoFloor(
        name = "Attic",
        key = PlaceKey.ATTIC_PLACE,
        index = 0,
        rooms = listOf(GuestRoomPresets.guestRoom),
        averageTemperature = 21,
    )

    val outdoors = DemoFloor(
        name = "Outdoors",
        key = PlaceKey.OUTDOOR_PLACE,
        index = 0,
        rooms = listOf(GarageDefaults.garage),
        averageTemperature = 18,
    )
}
