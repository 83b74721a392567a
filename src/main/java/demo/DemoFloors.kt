/*
 * Holds all floors and rebuilds them immutably. The mapper walks the floor, room and device lists
 * and returns a new tree with chosen devices replaced.
 */
package demo

data class DemoFloors(
    val items: List<DemoFloor>,
) {
    object Mapper
    {
        // Each device is tested against the predicate, and only matching ones are passed to
        // transform. List order and sizes stay unchanged, and the input object is not modified.
        fun replaceDevices(
            demoFloors: DemoFloors,
            predicate: (device: DemoDevice) -> Boolean,
            transform: (device: DemoDevice) -> DemoDevice
        ): DemoFloors {
            return demoFloors.copy(
                items = demoFloors.items.map { floor ->
                    floor.copy(
                        rooms = floor.rooms.map { room ->
                            room.copy(
                                devices = room.devices.map { device ->
                                    if (predicate(device)) transform(device) else device
                                }
                            )
                        }
                    )
                }
            )
        }
    }
    /**
     * Averages the floor averages, which are themselves room averages, so this is not a mean over
     * all readings; it is null when no floor has one.
     */
    fun computeAverageTemperature(): Double? {
        return items.mapNotNull { it.computeAverageTemperature() }.let { list ->
            if (list.isEmpty()) null else list.average()
        }
    }
}
