/*
 * Lays out one screen column for the state and the callbacks fixed when the object is built, so a
 * new state needs a new instance. Error and timeout states show an alert whose retry calls
 * onRefresh. A Success state passes the house data, its alerts and two insight cells to
 * LanreDexItems. The AppTheme given to invoke is used only by the floor-average cell.
 */
package com.selvozo.crow.home.products.temperatures

import app.alert.NoConnectionAlert
import app.alert.TimeoutAlert
import app.alert.WarningAlert
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import app.ui2.GridContent
import kotlinx.collections.immutable.toImmutableList
import modifiers.screenRoot
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.onboarding.mapper.TemperatureScreenContent

// Body of the temperatures screen: header, then an alert or the house items depending on the state.
class TemperaturesScreenContent(
    private val uiState: TemperatureUiState,
    private val onRefresh: () -> Unit,
    private val onPlaceSelect: (RoomTemperaturesModel) -> Unit
) {
    @Composable
    operator fun invoke(jupiterTheme: AppTheme) {
        Column(
            modifier = Modifier
                .testTag("Temperatures.Screen")
                .screenRoot()
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every state except Success shows the header, so its sent-time subtitle and loading
            // indicator never appear next to the item list.
            val showHeader = uiState !is TemperatureUiState.Success
            if (showHeader) {
                Header(uiState)
            }
            // Error and timeout alerts appear below the header with standard top padding. Any
            // state not listed here, such as Loading, draws nothing under the header.
            when (uiState) {
                TemperatureUiState.ConnectionError -> {
                    NoConnectionAlert(Modifier.padding(top = Dimens.standard), onRetry = onRefresh)
                }
                is TemperatureUiState.GeneralError -> {
                    WarningAlert(Modifier.padding(top = Dimens.standard), uiState.errorCase, onRefresh)
                }
                is TemperatureUiState.Success -> {
                    val itemsModifier = Modifier.testTag("Temperatures.Screen.Items")
                    LanreDexItems(
                        uiState.houseTemperatures,
                        uiState.alerts.toImmutableList(),
                        onPlaceSelect,
                        listOf(
                            GridContent({ TemperatureScreenContent(uiState) }),
                            GridContent({ FloorAverageLambda(uiState, jupiterTheme)() })
                        ).toImmutableList(),
                        itemsModifier
                    )
                }
                TemperatureUiState.Timeout -> {
                    // Retry is wrapped in a lambda here, but it calls onRefresh exactly as the
                    // other alerts do.
                    TimeoutAlert(Modifier.padding(top = Dimens.standard), onRetry = { onRefresh() })
                }
                else -> Unit
            }
        }
    }
}
