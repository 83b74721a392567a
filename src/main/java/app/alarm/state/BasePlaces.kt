package app.alarm.state

import app.home.lanredex.EntrywayPlaceSetup
import app.home.lanredex.KitchenPlaceSetup
import app.home.lanredex.LivingRoomPlaceSetup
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
     * Room order in each list sets device order within the floor.
     */
    val groundFloor = DemoFloor(
        alias = "Ground Floor",
        placeKey = PlaceKey.GROUND_FLOOR_PLACE,
        floorNumber = 0,
        rooms = listOf(EntrywayPlaceSetup.entryway, LivingRoomPlaceSetup.livingRoom, KitchenPlaceSetup.kitchen),
        mediaKey = 22,
    )

    /**
     * Uses the same PlaceKey._1ST_FLOOR_PLACE as UpperPlaces.firstFloor.
     */
    val firstFloor = DemoFloor(
        alias = "First Floor",
        placeKey = PlaceKey._1ST_FLOOR_PLACE,
        floorNumber = 0,
        rooms = listOf(HallwayPlace.place, MasterBedroomPlace.place, KidsRoomPlace.place),
        mediaKey = 23,
    )

    /**
     * The attic holds only the guest room.
     */
    val attic = DemoFloor(
        alias = "Attic",
        placeKey = PlaceKey.ATTIC_PLACE,
        floorNumber = 0,
        rooms = listOf(GuestRoomPresets.guestRoom),
        mediaKey = 21,
    )

    /**
     * The garage is the only outdoor room.
     */
    val outdoors = DemoFloor(
        alias = "Outdoors",
        placeKey = PlaceKey.OUTDOOR_PLACE,
        floorNumber = 0,
        rooms = listOf(GarageDefaults.garage),
        mediaKey = 18,
    )
}
