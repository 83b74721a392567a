/*
 * Defines four floors that UpperPlaceRegistry lists as first floor, second floor, third floor and
 * outdoor. Each floor is built from room objects imported from other packages. Unlike BasePlaces,
 * the index values here run from 0 to 3 in that same order.
 */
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
     * The first floor has six rooms. averageTemperature is a set number, not computed from those
     * rooms.
     */
    val firstFloor = DemoFloor(
        name = "First Floor",
        key = PlaceKey._1ST_FLOOR_PLACE,
        index = 0,
        rooms = listOf(HallwayPlace.place, LivingRoomPlace.place, KitchenPlace.place, BathroomPlace.place, StairsPlace.place, LaundryPlace.place),
        averageTemperature = 20,
    )

    val secondFloor = DemoFloor(
        name = "Second Floor",
        key = PlaceKey._2RD_FLOOR_PLACE,
        index = 1,
        rooms = listOf(BedroomPreset.bedroom, GuestBedroomPreset.guestBedroom, OfficePreset.office),
        averageTemperature = 21,
    )

    /**
     * The third floor holds a single room, so all of its devices come from
     * StorageRoomDefaults.storageRoom.
     */
    val thirdFloor = DemoFloor(
        name = "Third Floor",
        key = PlaceKey._3RD_FLOOR_PLACE,
        index = 2,
        rooms = listOf(StorageRoomDefaults.storageRoom),
        averageTemperature = 22,
    )

    /**
     * PlaceKey.OUTDOOR_PLACE is also the key of BasePlaces.outdoors, so both floor sets use that
     * key for their outdoor floor.
     */
    val outdoor = DemoFloor(
        name = "Outdoor",
        key = PlaceKey.OUTDOOR_PLACE,
        index = 3,
        rooms = listOf(DefaultGaragePlace.garagePlace),
        averageTemperature = 21,
    )
}
