package app.camera.rules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import com.selvozo.crow.R

/**
 * The two choices of a rule's sheet: the default recording and the enabled rule. The current one
 * is read from the rule's subtitle. Either choice closes the sheet; [onRuleSelected] runs only
 * when the choice differs from the current one.
 */
@Composable
internal fun CameraRulesSheetContent(
    rule: AutomationScenario,
    sheetVisible: MutableState<Boolean>,
    onRuleSelected: (AutomationScenario, Boolean) -> Unit,
) {
    val enabled = rule.subtitleRes == R.string.camera_rules_screen_rule_enabled
    Column(Modifier.fillMaxWidth().padding(bottom = ContactsDimens.spacing)) {
        listOf(false to R.string.camera_rules_screen_rule_default, true to R.string.camera_rules_screen_rule_enabled)
            .forEach { (value, label) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(rule.testTag + if (value) ".Enabled" else ".Default")
                        .selectable(selected = value == enabled, role = Role.RadioButton) {
                            // The sheet is closed before the callback runs.
                            sheetVisible.value = false
                            if (value != enabled) onRuleSelected(rule, value)
                        }
                        .padding(vertical = ContactsDimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row handles the click, so the radio only shows the state.
                    RadioButton(selected = value == enabled, onClick = null)
                    Text(
                        text = stringResource(label),
                        modifier = Modifier.padding(start = ContactsDimens.itemSpacing),
                        color = AppTheme.colors.content.primary,
                        style = AppTheme.typography.body,
                    )
                }
            }
    }
}
