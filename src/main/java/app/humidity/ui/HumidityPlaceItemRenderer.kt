/*
 * Renders one humidity place card as a PlaceHumidityPanel, and enabled is forwarded as the panel's
 * isSimpleHost flag. A click runs a kind-0 HumidityClickAction, which hands the item's card data
 * to onPlaceClick.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.paging.withTestTag
import app.ui2.DialogItem
import app.lanredex.sensors.SensorCardData
import com.selvozo.crow.home.products.humidity.PlaceHumidityPanel
import com.selvozo.domain.humidity.model.PlaceHumidityModel

/**
 * @param onPlaceClick - invoked when a humidity place is clicked
 */
internal class HumidityPlaceItemRenderer(
    private val onPlaceClick: (PlaceHumidityModel) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(
        humidityPlaceItem: DialogItem.Content<*>,
    ) {
        val placeHumidity = humidityPlaceItem.data
        val modifier = Modifier.withTestTag("Humidity.Screen.Items.Card")
        // Keyed on both the callback and the item, so a new action is built only when one of them
        // changes and not on every recomposition.
        val onClick = remember(onPlaceClick, humidityPlaceItem) {
            HumidityClickAction(
                kind = 0,
                target = onPlaceClick,
                handler = humidityPlaceItem,
            )
        }

        PlaceHumidityPanel(
            cardData = placeHumidity as SensorCardData<PlaceHumidityModel>,
            onSensorCardClick = onClick,
            modifier = modifier,
            isSimpleHost = enabled,
        )
    }
}
