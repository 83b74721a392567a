/*
 * Lays out a place's humidity details in a scrolling column under the default panel theme. It
 * first builds a display name from the place and its optional floor. It then either shows the
 * header with a no-data message or hands the components, site key and header to
 * ComponentHumidityList.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lanredex.place.PlaceResources
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import app.panel.ui.AppTheme
import app.panel.ui.PanelThemeWithDefaults
import app.ui2.showMessage
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PlaceHumidityDetailsContent(
    placeHumidity: PlaceHumidityModel,
    siteKey: String,
) {
    // When reached through HumidityDetailsScreen, this theme is nested inside the same theme
    // applied there.
    PanelThemeWithDefaults(null) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // For a place named Kitchen on a floor named Ground, placeStr becomes "Kitchen
            // (Ground)"; with no floorKey it stays "Kitchen".
            var placeStr = AppTheme.string(PlaceResources.getPlaceNameRes(placeHumidity.placeKey))
            placeHumidity.floorKey?.let { floorKey ->
                val floorStr = AppTheme.string(PlaceResources.getPlaceNameRes(floorKey))
                placeStr += " ($floorStr)"
            }
            // The header is kept as a lambda so the empty branch can draw it directly and
            // ComponentHumidityList can decide where to put it.
            val header: @Composable () -> Unit = { HumidityDetailsHeaderContent(placeStr, placeHumidity) }

            val components = placeHumidity.components
            if (components.isEmpty()) {
                header()
                showMessage(AppTheme.string(R.string.alerts_panel_no_data))
            } else {
                // toImmutableList passes the components as an immutable list type.
                ComponentHumidityList(components.toImmutableList(), siteKey, header)
            }
        }
    }
}
