/*
 * Collects the view model's UI state and passes it to Content, with callbacks for
 * setUpHouseTemperatures and navigateToRoom; an empty Success state shows until the flow first
 * emits.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel

@Composable
internal fun TemperatureScreenContent(fragment: TemperatureFragment) {
    val uiState = fragment.viewModel.uiStateFlow.collectAsState(
        initial = TemperatureUiState.Success(LanreDexTemperaturesModel(), emptyList())
    ).value
    Content(
        uiState,
        { fragment.viewModel.setUpHouseTemperatures() },
        { room -> fragment.navigateToRoom(room) }
    )
}
