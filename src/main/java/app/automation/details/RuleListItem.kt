/*
 * Renders one time-based rule as a list row and turns taps into RuleListAction values for the
 * caller's single onClick handler. The row text comes from the rule's name and description, and a
 * new-rule badge may lead it. The trailing slot shows either a skipped label or the skip countdown
 * section, whose taps come back as a toggle-skip action.
 */
package app.automation.details

import app.automation.rules.RuleListAction
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import components.TextListItem
import androidx.compose.ui.draw.scale
import app.panel.ui.JupiterContext

@Composable
fun RuleListItem(
    rule: TimeBasedRuleModel,
    isEditable: Boolean,
    onClick: (RuleListAction) -> Unit,
) {
    JupiterContext {
        // When the name is empty, the described state change becomes the title and the subtitle is
        // null, so the same text never shows twice; with a name, the name is the title and the
        // description moves to the subtitle.
        TextListItem(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("DraraRix.Screen.List.Item")
                .scale(1f),
            title = if (rule.name.length > 0) rule.name else rule.description.describeStateChange(),
            subtitle = when {
                rule.name.length > 0 -> rule.description.describeStateChange()
                else -> null
            },
            titleTextColor = colors.text.secondary,
            isClickable = isEditable,
            leadingContent = when {
                rule.isNew -> { { NewRuleBadge() } }
                else -> { {} }
            },
            trailingContent = {
                when {
                    // The skipped check comes first, so a rule already set to be skipped shows the
                    // label even when the list is not editable.
                    rule.skipForToday.willBeSkipped -> {
                        Text(
                            text = stringResource(R.string.skip_skipped),
                            style = typography.caption,
                            color = colors.text.accent,
                        )
                    }
                    // Otherwise the skip controls appear only for editable rules that can be
                    // skipped; in every other case the trailing slot stays empty.
                    isEditable && rule.skipForToday.canBeSkipped -> {
                        // The remember keyed on onClick and rule reuses the same callback instance
                        // across recompositions until either of them changes.
                        SkipSection(
                            initialSeconds = rule.skipForToday.remainingSeconds,
                            isEnabled = rule.skipForToday.skipInProgress,
                            onSkip = remember(onClick, rule) {
                                { onClick(RuleListAction.ToggleSkipState(rule)) }
                            },
                        )
                    }
                }
            },
            onClick = remember(onClick, rule) { { onClick(RuleListAction.View(rule)) } },
        )
    }
}
