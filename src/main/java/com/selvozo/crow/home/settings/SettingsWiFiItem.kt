/*
 * Builds the WiFi row of the settings list; clicking it reports SettingsOptions.WiFi, for which
 * SettingsFragment records a tracking event and shows the SMS code dialog before any navigation.
 */
package com.selvozo.crow.home.settings

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.platform.testTag
import app.settings.SettingsItems
import app.panel.ui.AppTheme
import app.ui2.ListItem.Navigation as NavigationItem

internal class SettingsWiFiContent(
    private val theme: AppTheme,
    private val onSelect: (SettingsOptions) -> Unit
) {

    @Composable
    operator fun invoke(): NavigationItem {
        // Both strings are resolved through theme on each composition.
        val title = theme.getString(R.string.settings_wifi)
        val description = theme.getString(R.string.add_or_remove_alarm_sensor)

        return NavigationItem(
            start = { SettingsItems.wifiItem() },
            title = title,
            description = description,
            onClick = { onSelect(SettingsOptions.WiFi) },
            modifier = { it.testTag("Settings.Screen.Options.WiFi") }
        )
    }
}
