package app.alarm.state

import demo.DemoDevice
import demo.DemoFloors
import demo.data.DemoPhotoCamera

internal object BasePlaceRegistry {

    /**
     * Floor order here sets the order in which allItems, collectDetails and collectNames return
     * devices.
     */
    var places = DemoFloors(
        floors = listOf(BasePlaces.groundFloor, BasePlaces.firstFloor, BasePlaces.attic, BasePlaces.outdoors),
    )

    /**
     * Cameras of all devices that have one.
     */
    fun collectDetails(): List<DemoPhotoCamera> = allItems()
        .mapNotNull { it.camera }

    // The temperature device of every device on every floor.
    fun collectNames(): List<String> = allItems().map { it.temperatureDevice }

    /**
     * The wired copy replaces places, so later lookups return devices carrying these callbacks.
     */
    fun applyCallbacks(
        onAccentChanged: (DemoDevice, Boolean) -> Unit,
        onLockToggle: (DemoDevice, Boolean) -> Unit,
    ) {
        places = DemoFloors.withCallbacks(places, onAccentChanged, onLockToggle)
    }

    // All devices of all rooms on all floors.
    fun allItems(): List<DemoDevice> = places.floors
        .flatMap { it.rooms }
        .flatMap { it.devices }
}
