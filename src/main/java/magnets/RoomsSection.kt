/*
 * Draws one room as a clickable sensor card, with a 42 dp place icon in front. The icon is looked
 * up from the room key in cardData. A click calls onRoomClick, and isEnabled is passed on as the
 * card's enabled flag; MagnetsScreenContent derives that flag from the current user's write
 * access.
 */
package magnets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.models.lanredex.RoomEntrancesDto
import app.lanredex.place.PlaceResources
import modifiers.cardStyle
import app.lanredex.sensors.SensorCardClickable
import app.lanredex.sensors.SensorCardData

@Composable
fun RoomsSection(
    room: SensorCardData<RoomEntrancesDto>,
    onRoomClick: () -> Unit,
    isEnabled: Boolean,
) {
    SensorCardClickable(
        sensorCardData = room,
        onClick = onRoomClick,
        modifier = Modifier
            .testTag("Magnets.Rooms")
            .cardStyle(),
        enabled = isEnabled,
        leadingIcon = {
            Image(
                painter = painterResource(PlaceResources.getPlaceIconRes(room.cardData.key)),
                contentDescription = null,
                modifier = Modifier.size(42.dp)
            )
        },
    )
}
