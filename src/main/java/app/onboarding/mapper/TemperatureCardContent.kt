package app.onboarding.mapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lanredex.sensors.SensorCardData
import app.ui2.DialogItem
import app.paging.withTestTag
import com.selvozo.crow.home.products.temperatures.RoomList
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.hasRoomActiveAlert
import kotlinx.collections.immutable.ImmutableList

/**
 * Composable content builder for temperature room cards rendered within LazyList.
 *
 * @param contentItem item created from a room temperature model
 * @param simpleAlerts list of temperature alerts
 * @param showClickableSensorCardData layout flag passed on to the room card
 * @param onReadingClick invoked with the room when the card is tapped
 */
@Composable
fun TemperatureCardContent(
    contentItem: DialogItem.Content<*>,
    simpleAlerts: ImmutableList<TemperatureAlertModel>,
    showClickableSensorCardData: Boolean,
    onReadingClick: (RoomTemperaturesModel) -> Unit
) {
    // contentItem must wrap a RoomTemperaturesModel, otherwise the cast throws ClassCastException.
    val roomTemp = contentItem.data.cardData as RoomTemperaturesModel
    // True when any alert in the list carries this room's id.
    val hasTemperatureReading = simpleAlerts.any { it.roomId == roomTemp.roomId }
    val hasRoomActiveAlert = roomTemp.hasRoomActiveAlert(simpleAlerts)
    // The click lambda is kept across recompositions until the callback or item changes. The model
    // is read again when clicked.
    val onClick = remember(onReadingClick, contentItem) {
        { onReadingClick(contentItem.data.cardData as RoomTemperaturesModel) }
    }

    @Suppress("UNCHECKED_CAST")
    RoomList(
        contentItem.data as SensorCardData<RoomTemperaturesModel>,
        onClick,
        Modifier.withTestTag("Temperatures.Screen.Items.Card"),
        showClickableSensorCardData,
        hasTemperatureReading,
        hasRoomActiveAlert
    )
}
