/*
 * Renders the heading of one group of humidity items as sensor card text. The place name resource
 * comes from the header data through getPlaceNameRes and is resolved with the theme's getString,
 * and the text carries a test tag and semantics.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lanredex.place.getPlaceNameRes
import app.lanredex.sensors.SensorCardText
import app.paging.withSemantics
import app.paging.withTestTag
import app.panel.ui.AppTheme
import app.ui2.DialogItem.Header

class HumidityItemsHeaderRenderer(
    private val resources: AppTheme,
) {
    @Composable
    operator fun invoke(
        header: Header<*>,
    ) = with(resources) {
        SensorCardText(
            text = getString(header.data.getPlaceNameRes()),
            modifier = Modifier
                .withTestTag("Humidity.Screen.Items.Header")
                .withSemantics(),
        )
    }
}
