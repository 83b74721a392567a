/*
 * Builds the row that heads the automation list, with a fixed title string and leading and
 * trailing icons. The enabled flag both enables the row and goes on to the trailing icon.
 */
package app.automation.details

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.TitledListItem
import kotlin.Unit

@Composable
internal fun AutomationHeaderItem(
    resources: AppTheme,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The test tag lets UI tests find this row, and the padding adds 8 dp above and below it.
    val modifier = Modifier
        .padding(vertical = 8.dp)
        .testTag("DraraRix.Screen.AddAutomationHeaderButton")

    TitledListItem(
        title = resources.stringResource(R.string.automation_all_time_based_automations),
        leading = { AutomationHeaderIcon() },
        modifier = modifier,
        trailing = { AutomationHeaderTrailingIcon(enabled = enabled) },
        enabled = enabled,
        onClick = onClick,
    )
}
