/*
 * Renders the alert settings screen for a dialog fragment by placing AlertSettingsContent, which
 * receives that fragment, inside a ContentSurface whenever the object is invoked from a
 * composable.
 */
package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import app.panel.ui.AppTheme

class TemperatureAlertSettingsContent(
    private val fragment: TemperatureAlertSettingsDialogFragment
) {

    @Composable
    operator fun invoke(appTheme: AppTheme) {
        ContentSurface {
            AlertSettingsContent(
                fragment = fragment
            )
        }
    }
}
