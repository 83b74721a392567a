/*
 * Renders the detail screen for one room's temperatures as a scrollable column, with a
 * pull-to-refresh indicator over it. The column shows a header with the room and floor names, then
 * the average-temperature block unless the state is Error. It follows with a row per sensor
 * component, and optionally a thresholds section whose content depends on whether the state is
 * Error, Loading or Success. Alert rows report taps back through onAlertToggle with the alert
 * model they show, and the caller owns both the refresh state and the alert handling.
 */
package app.temperatures.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import androidx.compose.ui.draw.clip
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import app.listitem.ListItemSupport.showPlaceholder
import androidx.compose.ui.unit.em
import app.ui2.HeaderComponent
import app.ui2.ListItem
import app.ui2.SingleMessage
import app.ui2.itemColumn
import com.selvozo.crow.R
import com.selvozo.crow.home.products.temperatures.AverageTemperature
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.getSuffixText
import com.selvozo.domain.temperatures.model.hasActiveAlert
import com.selvozo.jupiter.component.InformationType
import kotlinx.collections.immutable.toImmutableList
import localization.StringProvider

/**
 * Stateless: it derives everything from state and room on each recomposition. Success alerts drive
 * the status text, threshold text and alert rows, while Loading and Error fall back to
 * placeholders or messages.
 */
@Composable
internal fun RoomTemperatureDetailsContent(
    state: TemperatureDetailsUiState,
    overlayState: PullRefreshState,
    room: RoomTemperaturesModel,
    translations: StringProvider,
    showSettings: Boolean,
    onAlertToggle: (highAlert: Boolean, model: TemperatureAlertModel?) -> Unit
) {
    // The Box lets the refresh indicator, added after the Column, draw on top of the scrolling
    // content.
    Box(Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The title is the localized place name for room.key plus the room's suffix text. The
            // subtitle is the floor's place name, or an empty string when floorKey is null.
            HeaderComponent.showHeader(
                text = AppTheme.getString(id = PlaceResources.getPlaceNameRes(room.key)) + room.getSuffixText(),
                modifier = Modifier
                    .testTag("TemperatureDetails.Header")
                    .padding(bottom = 24.dp),
                subtitle = room.floorKey?.let {
                    AppTheme.getString(id = PlaceResources.getPlaceNameRes(it))
                } ?: "",
            ) {
                // Builds HeaderTitleContent for this room and calls its invoke inside the header's
                // content slot, with the object as receiver.
                with(HeaderTitleContent(room)) { invoke() }
            }

            // The whole average-temperature block is skipped in the Error state. Loading still
            // shows it, using the defaults from the else branch.
            if (state !is TemperatureDetailsUiState.Error) {
                // Destructures into three values: the padding flag, the joined threshold lines and
                // the alert status text.
                val (showDeviceLabel, thresholdTitle, errorText) = if (state is TemperatureDetailsUiState.Success) {
                    val alerts = state.alerts
                    // True when at least one alert applies to the whole room rather than to a single sensor
                    val missingSensorAlert = alerts.any { it.sensorId == null }
                    // When the average is null, the threshold text becomes an empty string, so
                    // AverageTemperature gets showSensorsIssues false.
                    val temperature = room.averageTemperature

                    Triple(
                        missingSensorAlert,
                        temperature?.let { temp ->
                            val alertsAbove =
                                alerts.filter { it.sensorId == null }
                                    .mapNotNull {
                                        // Only room-wide alerts whose high threshold is strictly
                                        // exceeded produce a line. For example, a temperature of
                                        // 25 with thresholdHigh 22 yields the High_temperature
                                        // string followed by " 22°", while 22 itself yields
                                        // nothing.
                                        it.thresholdHigh?.takeIf { threshold ->
                                            temp > threshold
                                        }?.let { threshold ->
                                            "${translations.getStringById(id = R.string.High_temperature)} ${threshold}°"
                                        }
                                    }
                            // This is the low-side counterpart, strictly below thresholdLow. The
                            // high and low lines are joined with newlines, high lines first.
                            val alertsBelow =
                                alerts.filter { it.sensorId == null }
                                    .mapNotNull {
                                        it.thresholdLow?.takeIf { threshold ->
                                            temp < threshold
                                        }?.let { threshold ->
                                            "${translations.getStringById(id = R.string.Low_temperature)} ${threshold}°"
                                        }
                                    }

                            (alertsAbove + alertsBelow).joinToString("\n") ?: ""
                        } ?: "",

                        when {
                            // Order matters here: a triggered alarm takes priority over the armed
                            // message. The armed text appears only when alerts exist but none
                            // reports an active alert. With no alerts, the status is null.
                            alerts.any { it.hasActiveAlert(temperature.toString()) } -> translations.getStringById(
                                id = R.string.alarm_triggered
                            )

                            alerts.isNotEmpty() -> translations.getStringById(
                                id = R.string.Alerts_are_armed
                            )

                            else -> null
                        }
                    )
                } else {
                    // In Loading, no padding, issue text or status is passed.
                    Triple(false, "", null)
                }

                // The threshold text feeds both the issue flag and contentDescription. The status
                // text goes to transitionAnimation, and the room-wide-alert flag controls
                // withPadding.
                AverageTemperature(
                    temperature = room.averageTemperature,
                    showSensorsIssues = thresholdTitle.isNotEmpty(),
                    contentDescription = thresholdTitle,
                    transitionAnimation = errorText,
                    withPadding = showDeviceLabel
                )
            }

            // With no components, only the no-devices message shows. The thresholds section is
            // hidden even when showSettings is true.
            if (room.components.isNotEmpty()) {
                itemColumn(
                    items =
                    room.components.map {
                        // Each row gets the current state as well as its component, so rows can
                        // reflect Loading, Error or Success.
                        ListItem.Custom(
                            content = {
                                TemperatureDeviceRow(
                                    it,
                                    state
                                )
                            }
                        )
                    }.toImmutableList(),
                    modifier = Modifier.clip(MaterialTheme.shapes.medium)
                )

                // The Thresholds title appears for every state, but what follows it depends on the
                // state.
                if (showSettings) {
                    Text(
                        text = AppTheme.getString(id = R.string.Thresholds),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 16.dp),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.titleMedium
                    )

                    when (state) {
                        is TemperatureDetailsUiState.Error -> {
                            // In Error, a warning message replaces the alert settings.
                            SingleMessage(
                                AppTheme.getString(id = R.string.Fetching_data_from_devices),
                                type = InformationType.WARNING
                            )
                        }

                        TemperatureDetailsUiState.Loading -> {
                            // In Loading, a placeholder stands in for the alert rows.
                            showPlaceholder()
                        }

                        is TemperatureDetailsUiState.Success -> {
                            // This takes the first alert with any high threshold, whether
                            // room-wide or per-sensor. If one alert has both thresholds, the high
                            // and low rows refer to the same model. When none match, null is
                            // passed on.
                            val highAlert =
                                state.alerts.firstOrNull { it.thresholdHigh != null }
                            val lowAlert =
                                state.alerts.firstOrNull { it.thresholdLow != null }
                            // The first item is always the high row (flag true) and the second the
                            // low row. Each is built with hasAdmin and the room.
                            itemColumn(
                                items = listOf(
                                    createAlertItem(
                                        true,
                                        highAlert,
                                        state.hasAdmin,
                                        room
                                    ) {
                                        // The lambda captures the alert chosen above, so the
                                        // callback receives that model, which may be null.
                                        onAlertToggle(true, highAlert)
                                    },
                                    createAlertItem(
                                        false,
                                        lowAlert,
                                        state.hasAdmin,
                                        room
                                    ) {
                                        // Same as above for the low row, with the flag set to
                                        // false.
                                        onAlertToggle(false, lowAlert)
                                    },
                                ).toImmutableList(),
                                modifier = Modifier.testTag("Temperature.Details.Alert.Settings.List")
                            )
                            // This explanatory footer appears only in the Success state, below the
                            // alert rows.
                            Text(
                                text = AppTheme.getString(id = R.string.Temperature_notification_details),
                                modifier = Modifier.padding(top = 8.dp, bottom = 48.dp),
                                color = AppTheme.colors.text.secondary,
                                style = AppTheme.typography.bodyMedium.copy(lineHeight = 1.5.em)
                            )
                        }
                    }
                }
            } else {
                SingleMessage(AppTheme.getString(id = R.string.No_devices_found))
            }
        }
        // The indicator is marked as refreshing only while the state is Loading. It stays pinned
        // to the top centre of the Box, outside the scrolling column.
        PullRefreshIndicator(
            refreshing = state is TemperatureDetailsUiState.Loading,
            state = overlayState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
