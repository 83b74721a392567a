/*
 * Averages humidity and temperature across a floor by averaging each room's own average, so every
 * room counts equally however many readings it has.
 */
package demo

import com.selvozo.models.lanredex.PlaceKey

data class DemoFloor(
    val name: String?,
    val key: PlaceKey,
    val index: Int,
    val rooms: List<DemoRoom>,
    val averageTemperature: Int?
) {
    /**
     * Rooms without usable humidity are skipped, and null comes back instead of NaN when none
     * remain; rooms at 40.0 and 50.0 give 45.0.
     */
    fun computeAverageHumidity(): Double? {
        return rooms.mapNotNull { it.computeAverageHumidity() }.let { list ->
            if (list.isEmpty()) null else {
                list.average()
            }
        }
    }

    fun computeAverageTemperature(): Double? {
        return rooms.mapNotNull { it.computeAverageTemperature() }.let { list ->
            if (list.isEmpty()) null else list.average()
        }
    }
}
