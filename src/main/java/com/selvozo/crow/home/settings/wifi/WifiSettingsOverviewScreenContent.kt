/*
 * Places the Wi-Fi overview content inside a ContentSurface.
 */
package com.selvozo.crow.home.settings.wifi

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import app.panel.ui.AppTheme

internal class WifiSettingsOverviewScreenContent(private val fragment: WiFiSettingsOverviewFragment) {

    @Composable
    operator fun invoke(theme: AppTheme) {
        ContentSurface {
            // A new wrapper is built on each recomposition. It holds only the fragment reference,
            // so nothing else is recreated.
            WifiSettingsOverviewContent(fragment)()
        }
    }
}
