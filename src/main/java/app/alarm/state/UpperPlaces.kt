package app.alarm.state

import app.lanredex.defaults.DefaultGaragePlace
import app.lanredex.place2.BathroomPlace
import app.lanredex.place2.HallwayPlace
import app.lanredex.place2.KitchenPlace
import app.lanredex.place2.LaundryPlace
import app.lanredex.place2.LivingRoomPlace
import app.lanredex.place2.StairsPlace
import app.lanredex.presets.BedroomPreset
import app.lanredex.presets.GuestBedroomPreset
import app.lanredex.presets.OfficePreset
import com.selvozo.models.lanredex.PlaceKey
import demo.DemoFloor
import lanredex.defaults.StorageRoomDefaults

internal object UpperPlaces {

    /**
     * floorNumber counts up from 0 in list order, with Outdoor last at 3.
     */
    val firstFloor = DemoFloor(
        alias = "First Floor",
        placeKey = PlaceKey._1ST_FLOOR_PLACE,
        floorNumber = 0,
        rooms = listOf(HallwayPlace.place, LivingRoomPlace.place, KitchenPlace.place, BathroomPlace.place, StairsPlace.place, LaundryPlace.place),
        mediaKey = 20,
    )

    /**
     * PlaceKey._2RD_FLOOR_PLACE is used as it stands.
     */
    val secondFloor = DemoFloor(
        alias = "Second Floor",
        placeKey = PlaceKey._2RD_FLOOR_PLACE,
        floorNumber = 1,
        rooms = listOf(BedroomPreset.bedroom, GuestBedroomPreset.guestBedroom, OfficePreset.office),
        mediaKey = 21,
    )

    /**
     * The only room on the third floor is the storage room.
     */
    val thirdFloor = DemoFloor(
        alias = "Third Floor",
        placeKey = PlaceKey._3RD_FLOOR_PLACE,
        floorNumber = 2,
        rooms = listOf(StorageRoomDefaults.storageRoom),
        mediaKey = 22,
    )

    val outdoor = DemoFloor(
        alias = "Outdoor",
        placeKey = PlaceKey.OUTDOOR_PLACE,
        floorNumber = 3,
        rooms = listOf(DefaultGaragePlace.garagePlace),
        mediaKey = 21,
    )
}
