/*
 * Lays out the settings list in a tagged Column: a header, then up to four navigation rows in the
 * fixed order Property, Notifications, WiFi and Appearance. Three of the rows are wrapped in
 * optionalItem with a SettingsModel flag, and listOfNotNull drops any that come back null;
 * Notifications is built directly, so it is always kept. Each row reports its choice through the
 * shared onSelect.
 */
package com.selvozo.crow.home.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.domain.settings.model.SettingsModel
import kotlinx.collections.immutable.toImmutableList
import app.settings.SettingsHeader
import app.settings.SettingsItems
import app.panel.ui.AppTheme
import app.ui2.ListItem.Navigation as NavigationItem
import app.ui2.defaultItemColumn
import views.optionalItem

internal class SettingsContent(
    private val onSelect: (SettingsOptions) -> Unit,
    private val model: SettingsModel
) {

    @Composable
    operator fun invoke(theme: AppTheme) {
        Column(
            modifier = Modifier.testTag("Settings.Screen")
        ) {
            // The filtered list is made immutable before it reaches defaultItemColumn, which gets
            // 8 dp of bottom padding and SettingsHeader as its header.
            defaultItemColumn(
                items = listOfNotNull(
                    optionalItem(model.hasAnySettingsToShow) {
                        // The trailing () calls the composable invoke operator on the freshly
                        // built content object.
                        SettingsPropertyContent(theme, onSelect, model)()
                    },
                    NavigationItem(
                        start = { SettingsItems.notificationsItem() },
                        title = theme.getString(R.string.notifications_title),
                        description = theme.getString(R.string.notifications_settings_button_sub_title),
                        onClick = {
                            onSelect(SettingsOptions.Notifications)
                        },
                        modifier = { it.testTag("Settings.Screen.Options.Notifications") }
                    ),
                    optionalItem(model.hasWiFi) {
                        SettingsWiFiContent(theme, onSelect)()
                    },
                    optionalItem(model.canUseAppearanceSettings) {
                        SettingsAppearanceContent(theme, onSelect)()
                    }
                ).toImmutableList(),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .testTag("Settings.Screen.Options"),
                header = { SettingsHeader(theme) }
            )
        }
    }
}
