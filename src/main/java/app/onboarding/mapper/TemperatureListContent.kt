package app.onboarding.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.update.defer
import app.lanredex.sensors.SensorCardData
import app.ui2.LockCardLayouts
import app.panel.ui.AppTheme
import app.ui2.GridContent
import app.ui.binding.LockCardItem
import app.ui.binding.LockCardItem.ContentItem
import app.ui.binding.LockCardItem.HeaderItem
import app.ui.binding.LockCardWithContent
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.hasSensorAlert
import com.selvozo.models.lanredex.PlaceKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TemperatureListContent(
    temperaturesModel: LanreDexTemperaturesModel,
    onReadingClick: (RoomTemperaturesModel) -> Unit,
    modifier: Modifier,
    placeKeys: ImmutableList<GridContent>,
    simpleAlerts: ImmutableList<TemperatureAlertModel>,
    theme: AppTheme
) {

    // The same compact-layout flag drives both the list and each room card.
    val showSensorData = LockCardLayouts.isCompact(AppTheme.layoutInfo)
    // The list is flat: each floor's header is followed by its rooms, in section order.
    val list = ArrayList<LockCardItem>()
    temperaturesModel.sections.forEach {
        // Sections without a key are grouped under PlaceKey.UNKNOWN.
        val floorKey = it.key ?: PlaceKey.UNKNOWN

        val headerItem = listOf(
            HeaderItem(floorKey)
        )

        // Each sensor is passed its hasSensorAlert result against the same alert list the cards
        // use.
        val roomsList = it.places.map { room ->
            val sensors = room.components.map { sensor ->
                sensor.defer(sensor.hasSensorAlert(simpleAlerts))
            }
            ContentItem(
                SensorCardData(room.key, sensors, room, room.index)
            )
        }

        // A floor header is only added when the floor has rooms
        val listContent = if (roomsList.isNotEmpty()) {
            headerItem + roomsList
        } else emptyList()

        list.addAll(listContent)
    }
    // Frozen into an immutable list before it is handed to the layout.
    val items = list.toImmutableList()

    LockCardWithContent(
        items = items,
        headerContent = { TemperatureHeaderContent(it, theme) },
        cardContent = { TemperatureCardContent(it, simpleAlerts, showSensorData, onReadingClick) },
        placeKeys = placeKeys,
        modifier = modifier,
        isShowSensorData = showSensorData
    )

}
