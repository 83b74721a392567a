/*
 * Builds a composable header slot for a dialog header. It resolves the header's place data to a
 * string resource, which AppTheme turns into text, and shows it in a tagged SensorCardText.
 */
package magnets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.DialogItem
import app.lanredex.place.PlaceResources
import app.lanredex.sensors.SensorCardText
import app.panel.ui.AppTheme

fun FloorNameHeaderSlot(resources: AppTheme): @Composable (DialogItem.Header<*>) -> Unit = { data ->
    val nameRes = PlaceResources.getPlaceNameRes(data.data)
    SensorCardText(
        text = resources.stringResource(nameRes),
        modifier = Modifier.testTag("Magnets.Floor.Name"),
    )
}
