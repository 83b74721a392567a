/*
 * Entry screen for a place's humidity details, drawn inside the default panel theme.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import app.panel.ui.AppTheme
import app.panel.ui.PanelThemeWithDefaults
import app.ui2.showMessage

@Composable
fun HumidityDetailsScreen(
    placeHumidity: PlaceHumidityModel?,
    siteKey: String,
) {
    PanelThemeWithDefaults(null) {
        // A null model is the only case that shows the unexpected error string; otherwise the
        // model and siteKey are passed on unchanged.
        if (placeHumidity == null) {
            showMessage(AppTheme.string(R.string.unexpected_signed_in_error))
        } else {
            PlaceHumidityDetailsContent(placeHumidity, siteKey)
        }
    }
}
