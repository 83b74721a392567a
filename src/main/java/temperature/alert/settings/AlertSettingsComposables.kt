/*
 * Supplies composable lambdas for the temperature alert location screen: a back-arrow icon, a
 * location-pin header icon, and a page that passes a fixed sample room of five devices to
 * TemperatureAlertLocationSelector. previewLambda places that page inside JupiterPage.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderIconSize
import app.panel.ui.IconSize
import app.ui2.WhiteVariant
import app.ui2.IconVariant
import app.ui2.JupiterPage
import app.ui2.RoundedIcon
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.PlaceKey
import ui.Gap

object AlertSettingsComposables {

    /**
     * Modifier order matters here. size fixes the box at HeaderIconSize first, so the trailing
     * 2.dp end padding shrinks the arrow inside that box. The test tag lets UI tests find the back
     * control.
     */
    val backButtonLambda = @Composable {
        Icon(
            painterResource(R.drawable.ui_people_arrow_left),
            AppTheme.string(R.string.ui_accessibility_back),
            Modifier.size(HeaderIconSize).testTag("Temperature.Alert.Location.Back").padding(end = 2.dp),
        )
    }

    /**
     * Emits two siblings in sequence: the pin icon, then a 2.dp-wide Gap that spaces them apart
     * when the caller lays them out in a row.
     */
    val locationIconLambda = @Composable {
        RoundedIcon(R.drawable.ui_location_pin, IconVariant.Round, size = IconSize, tint = WhiteVariant)
        Gap(Modifier.width(2.dp))
    }

    /**
     * The sample room is rebuilt each time the lambda runs. It holds five devices with online and
     * offline states, two of them door-mounted VibrationSensor devices, and raw readings from
     * "-10" to "44". The room temperature 21 is set directly, not computed from those readings.
     */
    val locationPageLambda: @Composable ColumnScope.() -> Unit = {
        val devices = listOf(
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
        )

        val room = RoomTemperaturesModel(
            name = "Living Room",
            placeKey = PlaceKey.LIVING_ROOM_PLACE,
            order = 0,
            components = devices,
            temperature = 21
        )

        TemperatureAlertLocationSelector(
            room,
            null,
            null,
            {},
            {},
            null
        )
    }

    val previewLambda = @Composable {
        JupiterPage(content = locationPageLambda)
    }

}
