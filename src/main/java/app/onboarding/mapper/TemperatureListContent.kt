/*
 * Flattens the floor sections of a temperatures model into one list of header and content items
 * and passes it to LockCardWithContent. Headers are drawn by TemperatureHeaderContent and rooms by
 * TemperatureCardContent. The large-layout flag is read once and given to both the cards and the
 * container, so they agree. Alerts from simpleAlerts are applied per sensor icon here and per room
 * inside each card.
 */
package app.onboarding.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.update.ComponentMapping
import app.lanredex.sensors.SensorCardData
import app.home.products.needsLargeLayout
import app.panel.ui.AppTheme
import app.ui2.GridContent
import app.ui2.BannerVariant
import app.ui2.DialogItem
import app.ui2.LockCardWithContent
import app.ui2.SensorIconSpec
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

    // The result of needsLargeLayout() decides whether sensor data is shown in the cards.
    val showSensorData = needsLargeLayout()
    val list = ArrayList<DialogItem>()
    // Section order is kept. Each floor adds its header first, then its rooms in the order of
    // places.
    temperaturesModel.sections.forEach {
        // A section without a key is grouped under PlaceKey.UNKNOWN, so it still gets a header.
        val floorKey = it.key ?: PlaceKey.UNKNOWN

        val headerItem = listOf(
            DialogItem.Header<PlaceKey>(floorKey)
        )

        // Each sensor becomes an icon spec: Caution if it has an alert in simpleAlerts, otherwise
        // White. For example, a room with two sensors where only the first alerts gives [Caution,
        // White].
        val roomsList = it.places.map { room ->
            val sensors = room.components.map { sensor ->
                SensorIconSpec(ComponentMapping.iconId(sensor.componentType, null), if (sensor.hasSensorAlert(simpleAlerts)) BannerVariant.Caution else BannerVariant.White)
            }
            DialogItem.Content(
                SensorCardData<RoomTemperaturesModel>(room.key, sensors, room, room.index)
            )
        }

        // A floor header is only added when the floor has rooms
        val listContent = if (roomsList.isNotEmpty()) {
            headerItem + roomsList
        } else emptyList()

        list.addAll(listContent)
    }
    // The accumulated list is copied into an immutable list before being handed to the container.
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
