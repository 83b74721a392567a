/*
 * Builds the Property row of the settings list, titled by the panel name, and reports
 * SettingsOptions.Property through onSelect when clicked.
 */
package com.selvozo.crow.home.settings

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import com.selvozo.domain.settings.model.SettingsModel
import androidx.compose.ui.platform.testTag
import app.settings.SettingsItems
import app.panel.ui.AppTheme
import app.ui2.ListItem.Navigation as NavigationItem

internal class SettingsPropertyContent(
    private val theme: AppTheme,
    private val onSelect: (SettingsOptions) -> Unit,
    private val model: SettingsModel
) {

    @Composable
    operator fun invoke(): NavigationItem {
        // The title falls back to the generic property string only when panelName is empty; for
        // panelName "Home" the row reads "Home".
        val title = if (model.panelName.isNotEmpty()) {
            model.panelName
        } else {
            theme.getString(R.string.property)
        }
        val description = theme.getString(R.string.tab_settings)

        // Tests find this row by the Alarm test tag, not by a Property one.
        return NavigationItem(
            start = { SettingsItems.alarmItem() },
            title = title,
            description = description,
            onClick = { onSelect(SettingsOptions.Property) },
            modifier = { it.testTag("Settings.Screen.Options.Alarm") }
        )
    }
}
