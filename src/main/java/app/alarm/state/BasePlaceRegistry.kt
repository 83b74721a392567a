package app.alarm.state

import demo.DemoDevice
import demo.DemoFloor
import demo.DemoFloors
import demo.data.DemoPhotoCamera
import com.selvozo.models.lanredex.TemperatureDeviceDto

internal object BasePlaceRegistry {

    /**
     * Floor order here sets the order in which allItems, collectDetails and collectNames return
     * devices.
     */
    @JvmField var places = DemoFloors(
        items = listOf(BasePlaces.groundFloor, BasePlaces.firstFloor, BasePlaces.attic, BasePlaces.outdoors),
    )

    /**
     * Cameras of all devices that have one.
     */
    fun collectDetails(): List<DemoPhotoCamera> = allItems()
        .mapNotNull { it.camera }

    // The temperature device of every device on every floor.
    fun collectNames(): List<TemperatureDeviceDto> = allItems().map { it.temperatureDevice }

    /**
     * The wired copy replaces places, so later lookups return devices carrying these callbacks.
     */
    fun applyCallbacks(
        onAccentChanged: (DemoDevice) -> Boolean,
        onLockToggle: (DemoDevice) -> DemoDevice,
    ) {
        places = DemoFloors.Mapper.replaceDevices(places, onAccentChanged, onLockToggle)
    }

    // The cameras of all floors, as the camera service returns them.
    fun camerasDto() = places.toCamerasDto()

    // The floors, in order.
    fun getPlaces(): List<DemoFloor> = places.items

    // All devices of all rooms on all floors.
    fun allItems(): List<DemoDevice> = places.items
        .flatMap { it.rooms }
        .flatMap { it.devices }
}
