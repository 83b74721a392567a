/*
 * Lays out one section as a Material3 ListItem. The headline is the list of active actions, the
 * leading slot holds an icon, and a one-line label sits below. The title serves both as the list's
 * header and as the label's test-tag prefix.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import androidx.compose.material3.ListItem
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel

@Composable
fun EvdaVoSectionContent(title: String, actionsModel: EvdaVoActionsUiModel, theme: AppTheme, subtitle: String, enabled: Boolean) {
    // enabled only decides whether the trailing footer is drawn, and every other slot renders
    // regardless.
    ListItem(
            headlineContent = { SmartPlugActionsListContent(title, actionsModel) },
            leadingContent = { SmartPlugIcon() },
            modifier = Modifier.padding(start = 2.dp, top = 4.dp, bottom = 4.dp),
            supportingContent = { SmartPlugActionLabelContent(title, theme, subtitle) },
            trailingContent = { SmartPlugDividerContent(enabled) }
        )
}
