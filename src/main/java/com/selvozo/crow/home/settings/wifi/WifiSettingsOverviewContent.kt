/*
 * Composable entry point that hands the fragment's translationService, connectResultFlow and
 * viewModel straight to showOverviewScreen each time it is invoked.
 */
package com.selvozo.crow.home.settings.wifi

import androidx.compose.runtime.Composable
import wifi.hilt.showOverviewScreen

internal class WifiSettingsOverviewContent(private val fragment: WiFiSettingsOverviewFragment) {

    @Composable
    operator fun invoke() {
        showOverviewScreen(fragment.translationService, fragment.connectResultFlow, fragment.viewModel)
    }
}
