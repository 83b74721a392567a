package app.alarm.state

import demo.DemoDevice
import demo.DemoFloor
import demo.DemoFloors
import demo.data.DemoPhotoCamera
import com.selvozo.models.lanredex.TemperatureDeviceDto

/**
 * Same lookups as BasePlaceRegistry over the UpperPlaces floors. It has no applyCallbacks, so
 * devices keep their defaults unless places is reassigned.
 */
internal object UpperPlaceRegistry {

    @JvmField var places = DemoFloors(
        items = listOf(UpperPlaces.firstFloor, UpperPlaces.secondFloor, UpperPlaces.thirdFloor, UpperPlaces.outdoor),
    )

    /**
     * Cameras of all devices that have one.
     */
    fun collectDetails(): List<DemoPhotoCamera> = allItems()
        .mapNotNull { it.camera }

    // The temperature device of every device on every floor.
    fun collectNames(): List<TemperatureDeviceDto> = allItems().map { it.temperatureDevice }

    // The cameras of all floors, as the camera service returns them.
    fun camerasDto() = places.toCamerasDto()

    // The floors, in order.
    fun getPlaces(): List<DemoFloor> = places.items

    // All devices of all rooms on all floors.
    fun allItems(): List<DemoDevice> = places.items
        .flatMap { it.rooms }
        .flatMap { it.devices }
}
