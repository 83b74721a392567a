/*
 * Defines the top-level composables of the temperatures screen, compiled into the class
 * TemperaturesScreenKt. Content is the entry point: it reaches Header or LanreDexItems through
 * TemperaturesScreenContent, and AverageTemperature is drawn inside a grid cell. Content,
 * LanreDexItems and RoomList open a JupiterContext and pass its receiver on.
 */
@file:JvmName("TemperaturesScreenKt")

package com.selvozo.crow.home.products.temperatures

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.jupiter.component.JupiterCardColorStyle
import app.ui2.CardContainer
import app.ui2.Divider
import app.ui2.GridContent
import app.ui2.JupiterHeader
import kotlinx.collections.immutable.ImmutableList
import modifiers.screenRoot
import app.lanredex.sensors.SensorCardData
import app.onboarding.mapper.LiveTemperatureContent
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.onboarding.mapper.RoomSummaryContent
import app.onboarding.mapper.TemperatureListContent
import com.selvozo.domain.temperatures.model.TemperatureAlertModel

@Composable
fun Header(uiState: TemperatureUiState) {
    JupiterHeader(
        modifier = Modifier
            .testTag("Temperatures.Screen.Header")
            .padding(bottom = 24.dp),
        title = AppTheme.stringResource(R.string.Temperatures_Title),
        subtitleTextStyle = AppTheme.typography.caption,
        subtitle = if (uiState is TemperatureUiState.Loading || uiState is TemperatureUiState.Success)
            AppTheme.stringResource(R.string.Temperatures_SentTime) else "",
    ) {
        // Progress indicator while the temperatures are being loaded.
        if (uiState is TemperatureUiState.Loading) {
            Divider(modifier = Modifier.size(32.dp))
        }
    }
}

@Composable
fun Content(
    data: TemperatureUiState,
    refresh: () -> Unit,
    onPlaceSelect: (RoomTemperaturesModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The JupiterContext receiver serves as the AppTheme argument of
    // TemperaturesScreenContent.invoke.
    JupiterContext { TemperaturesScreenContent(data, refresh, onPlaceSelect)(this) }
}

@Composable
fun LanreDexItems(
    items: LanreDexTemperaturesModel,
    alerts: ImmutableList<TemperatureAlertModel>,
    onRoomClick: (RoomTemperaturesModel) -> Unit,
    insightsContent: ImmutableList<GridContent>,
    modifier: Modifier
) {
    JupiterContext {
        // The arguments are not in this function's parameter order: modifier comes before the
        // insight cells and alerts, and the context receiver comes last.
        TemperatureListContent(items, onRoomClick, modifier, insightsContent, alerts, this)
    }
}

@Composable
fun RoomList(
    room: SensorCardData<RoomTemperaturesModel>,
    onClick: () -> Unit,
    modifier: Modifier,
    showSensorsIssues: Boolean,
    hasFloorAverageTemperaturesOrNoSensors: Boolean,
    isRoomEnabled: Boolean
) {
    JupiterContext {
        // isRoomEnabled is passed before hasFloorAverageTemperaturesOrNoSensors, the reverse of
        // RoomList's own parameter order, so a change to either order must be checked against the
        // other.
        LiveTemperatureContent(
            this, room, onClick, modifier, showSensorsIssues, isRoomEnabled, hasFloorAverageTemperaturesOrNoSensors
        )
    }
}

@Composable
fun AverageTemperature(
    temperature: Int?,
    showSensorsIssues: Boolean,
    modifier: Modifier = Modifier,
    withPadding: Boolean = false,
    contentDescription: String,
    transitionAnimation: String? = null
) {
    // The floor-average cell always passes false for sensor issues, so it gets the neutral border.
    val borderColor =
        if (showSensorsIssues) AppTheme.colors.warning.primary
        else AppTheme.colors.neutral.border
    // The caller's modifier is applied first, and full width, 24dp bottom padding and screenRoot
    // are chained after it.
    CardContainer(
        modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .screenRoot(),
        JupiterCardColorStyle.Outlined,
        BorderStroke(1.dp, borderColor)
    ) {
        RoomSummaryContent(
            withPadding, transitionAnimation, temperature, contentDescription
        )
    }
}
