package app.alarm.state

import demo.DemoDevice
import demo.DemoFloors
import demo.data.DemoPhotoCamera

/**
 * Same lookups as BasePlaceRegistry over the UpperPlaces floors. It has no applyCallbacks, so
 * devices keep their defaults unless places is reassigned.
 */
internal object UpperPlaceRegistry {

    var places = DemoFloors(
        floors = listOf(UpperPlaces.firstFloor, UpperPlaces.secondFloor, UpperPlaces.thirdFloor, UpperPlaces.outdoor),
    )

    /**
     * Cameras of all devices that have one.
     */
    fun collectDetails(): List<DemoPhotoCamera> = allItems()
        .mapNotNull { it.camera }

    // The temperature device of every device on every floor.
    fun collectNames(): List<String> = allItems().map { it.temperatureDevice }

    // All devices of all rooms on all floors.
    fun allItems(): List<DemoDevice> = places.floors
        .flatMap { it.rooms }
        .flatMap { it.devices }
}
