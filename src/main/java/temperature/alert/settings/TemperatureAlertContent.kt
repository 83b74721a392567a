/*
 * Draws the scrollable alert-location screen: a header with a back button and title, one row for
 * the room, then one row per sensor in the room, each row ending in a radio button.
 * AlertDetailsContent stacks the three parts and sends both room taps and sensor taps into the
 * single onSensorSelect callback, where null means the whole room. Which radio button is on is
 * worked out again on every recomposition from two inputs: the sensor picked on this screen
 * (selectedSensor) and the sensor saved on an existing alert (alert.sensorId). Apart from scroll
 * position these composables hold no state, so the caller must pass the new selection back in
 * before any radio button moves.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import app.ui2.ListItem
import app.ui2.ListItemGroup
import app.ui2.ListItemOf
import app.ui2.SurfaceButton
import app.temperatures.details.mountLabel
import kotlinx.collections.immutable.toImmutableList
import app.panel.ui.screenPadding
import app.lanredex.place.PlaceResources
import ui.scaledStyle as scale
import app.panel.ui.AppTheme

@Composable
fun AlertDetailsContent(
    roomTemperatures: RoomTemperaturesModel,
    alert: TemperatureAlertModel?,
    selectedSensor: TemperatureDeviceModel?,
    onBackClick: () -> Unit,
    onSensorSelect: (TemperatureDeviceModel?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling sits on the outer column, so the header, the room row and the whole sensor list
    // scroll together as one page.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .screenPadding()
            .testTag("Temperature.Details.Alert.Location"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlertLocationHeader(onBackClick, modifier = Modifier)
        // The same onAction is given to both the row and its radio button, so tapping either one
        // reports the same room selection.
        AlertPropertyItems(
            roomTemperatures,
            alert,
            selectedSensor,
            // Picking the room itself clears the sensor selection
            onAction = { onSensorSelect(null) },
            modifier = Modifier,
        )
        // Sensor taps pass the tapped device itself, so the caller gets the full
        // TemperatureDeviceModel rather than only its id.
        AlertSensorList(roomTemperatures, alert, selectedSensor, onSensorSelect, modifier = Modifier)
    }
}

@Composable
fun AlertLocationHeader(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The Box lets the back button and the title overlap on one line: the button is pinned
    // top-start and the title is centred, so the title stays centred whatever the button's width.
    Box(
        modifier = modifier.fillMaxWidth().padding(top = 16.dp)
    ) {
        SurfaceButton(onBackClick, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            stringResource(R.string.home_action_temperature_title),
            style = scale(
                AppTheme.typography.titleLarge,
                1.1F,
            ),
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(top = 16.dp).align(Alignment.TopCenter)
                .testTag("Temperature.Alert.Location.Header"),
        )
    }
}

@Composable
fun AlertPropertyItems(
    roomTemperatures: RoomTemperaturesModel,
    alert: TemperatureAlertModel?,
    selectedSensor: TemperatureDeviceModel?,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // Section caption above the room row; the sensor section repeats the same style and the
        // 34/8 dp spacing so the two sections line up.
        Text(
            stringResource(R.string.temperature_alert_location_title),
            style = scale(
                AppTheme.typography.bodyLarge,
                1.5F,
            ),
            color = AppTheme.colors.text.primary,
            modifier = Modifier.fillMaxWidth().padding(
                top = 34.dp, bottom = 8.dp
            ).testTag("Temperature.Alert.Location.Property.Text")
        )
        // The room row takes its name from the room key through PlaceResources and shows the room
        // average, or "__" when it is null, so 21.5 shows as "21.5°" and a missing reading shows
        // as "__°". Its radio button is on only while nothing is picked on this screen and the
        // alert has no sensorId, which is the case for a whole-room alert or for no alert at all.
        ListItemOf(ListItem.Generic(
            title = PlaceResources.getPlaceNameRes(roomTemperatures.key).let { stringResource(id = it) },
            titleStyle = scale(AppTheme.typography.bodyLarge, 1f),
            description = "${roomTemperatures.averageTemperature ?: "__"}°",
            descriptionStyle = scale(AppTheme.typography.bodyMedium, 1f),
            descriptionColor = AppTheme.colors.text.secondary,
            end = {
                RadioButton(
                    selected = selectedSensor == null && alert?.sensorId == null,
                    onClick = onAction,
                )
            },
            start = {
                Icon(Icons.Filled.Home, contentDescription = null)
            },
            onAction = onAction,
        ), modifier = Modifier.screenPadding().testTag("Temperature.Alert.Location.Property.Item"))
    }
}

@Composable
fun AlertSensorList(
    roomTemperatures: RoomTemperaturesModel,
    alert: TemperatureAlertModel?,
    selectedSensor: TemperatureDeviceModel?,
    onSensorSelect: (TemperatureDeviceModel?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            stringResource(R.string.temperature_alert_temperature_sensors),
            style = scale(
                AppTheme.typography.bodyLarge,
                1.5F,
            ),
            color = AppTheme.colors.text.primary,
            modifier = Modifier.fillMaxWidth().padding(
                top = 34.dp, bottom = 8.dp
            ).testTag("Temperature.Alert.Sensor.Info.Text")
        )
        // Builds one list item per room component, marking each one selected on its own by
        // comparing its deviceId with the current selection.
        val listItems = roomTemperatures.components.map { temperature ->
            val isTemperatureSelected = when {
                // A picked sensor always wins. With no pick, the row whose deviceId equals the
                // saved alert's sensorId is on. For example, with alert.sensorId = "A" and nothing
                // picked, row A is on; after the user picks B, selectedSensor is B and only row B
                // is on, even though the alert still names A.
                alert != null && selectedSensor == null && alert.sensorId == temperature.deviceId || selectedSensor != null && selectedSensor.deviceId == temperature.deviceId -> true
                selectedSensor != null && selectedSensor.deviceId == temperature.deviceId -> true
                else -> false
            }
            // One lambda is shared by the row and its radio button, so both report the same
            // device.
            val onSelect = { onSensorSelect(temperature) }
            // Each sensor row uses its mount label both as the title and as the icon's content
            // description, and shows "__°" when the sensor has no temperature.
            ListItem.Generic(
                title = temperature.mountLabel(),
                titleStyle = scale(AppTheme.typography.bodyLarge, 1f),
                description = "${temperature.temperature ?: "__"}°",
                descriptionStyle = scale(AppTheme.typography.bodyMedium, 1f),
                descriptionColor = AppTheme.colors.text.secondary,
                start = {
                    Icon(
                        Icons.Filled.Place,
                        contentDescription = temperature.mountLabel(),
                    )
                },
                end = {
                    RadioButton(selected = isTemperatureSelected, onClick = onSelect)
                },
                onAction = onSelect,
                modifier = { modifier },
            )
        }.toImmutableList()

        // The list is converted with toImmutableList before it is handed to ListItemGroup.
        ListItemGroup(
            items = listItems
        )
    }
}
