package com.selvozo.crow.home.products.humidity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.panel.ui.AppTheme
import app.humidity.ui.HumidityOrderingScreen
import kotlinx.collections.immutable.toPersistentList

/**
 * Persistent list is an immutable type Compose treats as stable, so unchanged sections don't force
 * the screen to recompose.
 */
internal fun HumiditySettingsTheme(
    fragment: HumiditySettingsFragment
): @Composable AppTheme.() -> Unit = {
    ContentSurface {
        JupiterPage {
            val state = fragment.viewModel.uiState.collectAsStateWithLocalLifecycle()
            val pending = fragment.viewModel.pendingFlow.collectAsStateWithLocalLifecycle()
            val rawSections = fragment.navArgs.sections
            val sections = rawSections.toPersistentList()

            HumidityOrderingScreen(
                pending = pending.value,
                sections = sections,
                uiState = state.value,
                onStateChange = remember(fragment) {
                    fragment::onStateChanged
                },
                onResult = remember(fragment) {
                    fragment::onResult
                },
                action = remember(fragment) {
                    fragment::onSettingsAction
                },
                theme = null
            )
        }
    }
}
