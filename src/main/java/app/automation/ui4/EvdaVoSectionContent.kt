package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.ListItemWithSupporting
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel

@Composable
fun EvdaVoSectionContent(title: String, actionsModel: EvdaVoActionsUiModel, theme: AppTheme, subtitle: String, enabled: Boolean) {
    // title is both the headline and the label's test-tag prefix, so sections with equal titles
    // share a tag. enabled only toggles the trailing slot.
    ListItemWithSupporting(
            headline = { SmartPlugActionsListContent(title, actionsModel) },
            leading = { SmartPlugIcon() },
            modifier = Modifier.padding(start = 2.dp, top = 4.dp, bottom = 4.dp),
            supporting = { SmartPlugActionLabelContent(title, theme, subtitle) },
            trailing = { SmartPlugDividerContent(enabled) }
        )
}
