/*
 * Builds the Appearance row of the settings list as a navigation item; invoke is a composable
 * operator, so callers write SettingsAppearanceContent(theme, onSelect)(), and both strings are
 * read from theme each time it runs.
 */
package com.selvozo.crow.home.settings

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.platform.testTag
import app.settings.SettingsItems
import app.panel.ui.AppTheme
import app.ui2.ListItem.Navigation as NavigationItem

internal class SettingsAppearanceContent(
    private val theme: AppTheme,
    private val onSelect: (SettingsOptions) -> Unit
) {

    @Composable
    operator fun invoke(): NavigationItem {
        val title = theme.getString(R.string.appearance_title)
        val description = theme.getString(R.string.appearance_button_sub_title)

        // A click hands SettingsOptions.Appearance to onSelect.
        return NavigationItem(
            start = { SettingsItems.appearanceItem() },
            title = title,
            description = description,
            onClick = { onSelect(SettingsOptions.Appearance) },
            modifier = { it.testTag("Settings.Screen.Options.Appearance") }
        )
    }
}
