package app.onboarding.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.lanredex.place.PlaceResources
import app.lanredex.sensors.SensorCardText
import app.ui2.DialogItem
import com.selvozo.models.lanredex.PlaceKey

/**
 * Composable displaying the temperature row header (place name).
 *
 * @param it header item used to derive place name resource
 * @param theme used to fetch the human readable string
 */
@Composable
fun TemperatureHeaderContent(
    it: DialogItem.Header<*>,
    theme: AppTheme
) {
    // The name comes from the header's PlaceKey. Floors without a key arrive here as
    // PlaceKey.UNKNOWN.
    SensorCardText(theme.stringOf(PlaceResources.getPlaceNameRes(it.data)), Modifier.testTag("Temperatures.Screen.Items.Header"))
}
