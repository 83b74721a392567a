/*
 * Builds the temperature settings page inside the app's surface and page containers. It collects
 * the view model's current ordering and settings with lifecycle awareness and passes them, with
 * the fragment's floor arguments, to OrderingScreen. Toggles, filter choices and mode changes on
 * that screen are routed back to fragment methods.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.onboarding.mapper.OrderingScreen
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import kotlinx.collections.immutable.toPersistentList

@Composable
fun AppTheme.TemperatureSettingsThemeWrapper(fragment: TemperatureSettingsFragment) {
    ContentSurface {
        JupiterPage {
            val house by fragment.viewModel.temperatureOrderingCurrent.collectAsStateWithLocalLifecycle()
            val settings by fragment.viewModel.temperatureSettings.collectAsStateWithLocalLifecycle()
            // This runs in the composable body, so the fragment's floor list is converted to a
            // persistent list on every recomposition.
            val floors = fragment.args.data.toPersistentList()
            val model: TemperatureOrderingModel = house
            val appSettings: GalraVelModel = settings
            OrderingScreen(
                galraVel = appSettings,
                temperaturesData = floors,
                model = model,
                onCheckedChange = { state -> fragment.toggleDimmerService(state) },
                onFilterSelect = { byRoom -> fragment.navigationResult(byRoom) },
                onModeChange = { mode -> fragment.invalidSettingsClicked(mode!!) },
            )
        }
    }
}
