package com.selvozo.crow.home.settings.wifi

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import wifi.hilt.showOverviewScreen

/**
 * Source form of the compiled-form WifiSettingsOverviewScreenContent.kt and WifiSettingsOverviewContent.kt (kept out,
 * as given), under the names that WiFiSettingsOverviewFragment calls: the overview screen inside ContentSurface, with
 * the fragment's translation service, connect-result flow and view model.
 */
@Composable
internal fun WifiSettingsOverviewScreenContent(fragment: WiFiSettingsOverviewFragment) {
    ContentSurface {
        WifiSettingsOverviewContent(fragment)
    }
}

@Composable
internal fun WifiSettingsOverviewContent(fragment: WiFiSettingsOverviewFragment) {
    showOverviewScreen(fragment.translationService, fragment.connectResultFlow, fragment.viewModel)
}
