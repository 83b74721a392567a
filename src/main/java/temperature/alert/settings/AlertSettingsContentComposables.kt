/*
 * Holds composable lambdas for the temperature alert settings screen: an error snackbar, a
 * decorative shield icon, a one-line save title and a preview page. previewScaffoldLambda builds
 * TemperatureAlertSettingsScreen from fixed screen data, a default UI state and empty callbacks,
 * and previewLambda wraps it in JupiterPage.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import app.panel.ui.IconSize
import app.ui2.ErrorSnackbar
import app.ui2.JupiterPage
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import app.text.adjustTextStyle as scaledTextStyle

object AlertSettingsContentComposables {

    /**
     * Matches the (SnackbarData) -> Unit shape of a snackbar host's content slot, so each snackbar
     * shown is drawn as an ErrorSnackbar.
     */
    val paddedContentLambda: @Composable (SnackbarData) -> Unit = {
        ErrorSnackbar(snackbarData = it)
    }

    val iconLambda = @Composable {
        // A null content description marks the shield as decorative, so accessibility services
        // skip it. The tint follows the theme's primary text color.
        Icon(
            painterResource(id = R.drawable.ui_safety_shield),
            contentDescription = null,
            modifier = Modifier.size(IconSize),
            tint = AppTheme.colors.text.primary
        )
    }

    /**
     * The RowScope receiver fits a button's content slot. maxLines = 1 keeps the save title on one
     * line, and the h2 style is passed through scaledTextStyle at 0.9f.
     */
    val confirmTextLambda: @Composable RowScope.() -> Unit = {
            Text(
            text = AppTheme.string(R.string.people_alert_save_title),
            color = AppTheme.colors.text.primary,
            maxLines = 1,
            style = scaledTextStyle(AppTheme.typography.h2, 0.9f),
        )
    }

    /**
     * Every callback is an empty lambda, so interactions in this preview change nothing. The room
     * holds five fixed devices and an empty TemperatureAlertModel. Its temperature of 1 is set
     * directly rather than taken from the device readings.
     */
    val previewScaffoldLambda: @Composable ColumnScope.() -> Unit = {
        TemperatureAlertSettingsScreen(
            screenData = TemperatureAlertScreenData(
                false,
                roomTemperatures = RoomTemperaturesModel(
                    name = "First floor",
                    uaId = "1",
                    placeKey = PlaceKey.FIRST_FLOOR_PLACE,
                    order = 0,
                    components = listOf(
                        TemperatureDeviceModel(
                            rawTemperature = "10",
                            isOnline = true
                        ),
                        TemperatureDeviceModel(
                            rawTemperature = "13",
                            mountType = MountType.DOOR,
                            deviceType = "VibrationSensor",
                            isOnline = false
                        ),
                        TemperatureDeviceModel(
                            rawTemperature = "0",
                            mountType = MountType.DOOR,
                            deviceType = "VibrationSensor",
                            isOnline = false
                        ),
                        TemperatureDeviceModel(
                            rawTemperature = "-10",
                            isOnline = true
                        ),
                        TemperatureDeviceModel(
                            rawTemperature = "44",
                            isOnline = false
                        )
                    ),
                    temperature = 1
                ),
                TemperatureAlertModel(),
                false,
            ),
            uiState = TemperatureAlertSettingsUiState(),
            null,
            {},
            { _, _ -> },
            {},
            {},
            {},
        )
    }

    val previewLambda = @Composable {
        JupiterPage(content = previewScaffoldLambda)
    }
}
