package components

import app.lanredex.sensors.SensorCardData
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.models.lanredex.RoomEntrancesDto

/** One row of the doors-and-windows list: a floor's header or a room's card. */
sealed interface LockCardItem {
    data class Header(val key: PlaceKey?) : LockCardItem

    data class Card(val data: SensorCardData<RoomEntrancesDto>) : LockCardItem
}
