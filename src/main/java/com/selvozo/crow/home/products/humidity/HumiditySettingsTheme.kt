/*
 * Builds the Compose content for the humidity settings fragment. It collects two flows from the
 * fragment's view model while the lifecycle allows and turns the fragment's navigation arguments
 * into an immutable list. It then passes these values and three fragment callbacks to the ordering
 * screen.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.panel.ui.AppTheme
import app.humidity.ui.HumidityOrderingScreen
import kotlinx.collections.immutable.toPersistentList

internal fun HumiditySettingsTheme(
    fragment: HumiditySettingsFragment
): @Composable AppTheme.() -> Unit = {
    ContentSurface {
        JupiterPage {
            val state = fragment.viewModel.humiditySettings.collectAsStateWithLocalLifecycle()
            val pending = fragment.viewModel.humidityOrderingCurrent.collectAsStateWithLocalLifecycle()
            val rawSections = fragment.navArgs.data
            // Sections come from the navigation arguments, not from a flow, so this list changes
            // only when the fragment's arguments change.
            val sections = rawSections.toPersistentList()

            HumidityOrderingScreen(
                galraVel = state.value,
                humidityData = sections,
                humidityOrderingModel = pending.value,
                onCheckedChange = remember(fragment) {
                    // Keying remember on the fragment gives the screen the same function reference
                    // on each recomposition, and a new one only for a new fragment.
                    fragment::onStateChanged
                },
                onFilterSelect = remember(fragment) {
                    fragment::onResult
                },
                onModeChange = remember(fragment) {
                    fragment::onSettingsAction
                }
            )
        }
    }
}
