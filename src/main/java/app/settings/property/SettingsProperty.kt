/*
 * Renders the property settings section: a header showing the panel name, then a column of
 * navigation rows, one for each option whose shown flag in SettingsModel is set. Each row builder
 * receives the same settings and the same onClick callback.
 */
package app.settings.property

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.JupiterContext
import app.panel.ui.SectionSpacing
import app.ui2.HeaderComponent
import app.ui2.ListItem
import app.ui2.itemColumn
import app.ui2.rowIfShown
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.property.PropertySettingsOption
import com.selvozo.domain.settings.model.SettingsModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
public fun SettingsProperty(
    settings: SettingsModel,
    onClick: (PropertySettingsOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // The caller's modifier comes first, and the section's test tag and bottom padding are
        // chained after it, so any padding the caller passes is applied before these.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .testTag("Settings.Property")
                .padding(bottom = SectionSpacing),
        ) {
            // The header text comes from settings.panelName, so it changes with the panel name,
            // while the description string stays fixed.
            HeaderComponent.showHeader(
                text = settings.panelName,
                modifier = Modifier.testTag("Settings.Property.Header"),
                description = stringResource(R.string.settings_property_header),
            )

            // Only the options that are shown end up in the list.
            val items: ImmutableList<ListItem.Navigation> = listOfNotNull(
                settings.panelNameSettingShown.rowIfShown {
                    panelNameItem(settings, onClick)
                },
                settings.securityQuestionShown.rowIfShown {
                    securityQuestionItem(settings, onClick)
                },
                settings.brameNiaSettingShown.rowIfShown {
                    brameNiaItem(settings, onClick)
                },
                settings.directionsShown.rowIfShown {
                    directionsItem(settings, onClick)
                },
                settings.videoPrivacySettingsShown.rowIfShown {
                    videoPrivacyItem(settings, onClick)
                },
                settings.soundShown.rowIfShown {
                    soundItem(settings, onClick)
                },
            ).toImmutableList()
            // Rows appear in the order listed above, from panel name to sound. When no flag is
            // set, items is empty and the header is the only content with text. The top padding
            // here and the bottom padding on the Column both use SectionSpacing. The
            // "Settings.Property.Options" tag lets UI tests find this list.
            itemColumn(
                items = items,
                modifier = Modifier
                    .padding(top = SectionSpacing)
                    .testTag("Settings.Property.Options"),
            )
        }
    }
}
