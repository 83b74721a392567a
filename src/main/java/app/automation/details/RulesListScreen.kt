/*
 * Composables for the automation rules screen. Most are wrappers that open the theme context and
 * hand their arguments to a content composable: the error view with retry, the header row, the
 * success list, the title with count, and the per-rule row. EmptyStateContent draws the empty-list
 * view itself. It picks admin or non-admin texts and offers an add button only to admins, which
 * sends AddRuleClick through the list event callback. describeStateChange turns a state change and
 * its optional text into one label string.
 */
package app.automation.details

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmError
import app.automation.rules.RuleListAction
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.bold
import app.panel.ui.withLineHeight
import app.ui2.Button
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlin.Pair

@Composable
private fun DraraRixErrorState(
    error: DisarmError,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    JupiterContext {
        RulesErrorContent(
            error = error,
            onRetryClick = onRetryClick,
        )
    }
}

@Composable
private fun AutomationHeader(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // this is the theme receiver, passed as the AppTheme the header item uses to resolve its
        // title string.
        AutomationHeaderItem(
            resources = this,
            enabled = enabled,
            onClick = onClick,
        )
    }
}

@Composable
fun RulesListScaffold(
    uiState: DraraRixUiState,
    onAddRuleClick: () -> Unit,
    onBackClick: () -> Unit,
    onRulesListEvent: (RuleListAction) -> Unit,
    modifier: Modifier = Modifier,
    onDismissStatus: () -> Unit,
) {
    JupiterContext {
        // Every callback is forwarded unchanged to the success state, so the caller's handlers
        // receive list events, add clicks, back clicks and status dismissal directly.
        RulesListSuccessState(
            uiState = uiState,
            onBackClick = onBackClick,
            onRulesListEvent = onRulesListEvent,
            onAddRuleClick = onAddRuleClick,
            onDismissStatus = onDismissStatus,
        )
    }
}

@Composable
fun EmptyStateContent(
    isAdmin: Boolean,
    onRulesListEvent: (RuleListAction) -> Unit,
) {
    JupiterContext {
        // The column fills the screen with 16 dp side margins and a 64 dp top margin, and centers
        // its children horizontally.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 64.dp, end = 16.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null content description treats the icon as decorative for accessibility.
            // Color.Unspecified draws the drawable in its own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_automation_empty_state),
                contentDescription = null,
                modifier = Modifier.padding(top = 6.dp),
                tint = Color.Unspecified,
            )

            // For example, isAdmin = false picks the non_admin resource here and for the
            // description below, and also hides the add button.
            val title =
                if (isAdmin) {
                    R.string.settings_automation_no_time_based_automations
                } else {
                    R.string.settings_automation_no_time_based_automations_non_admin
                }
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = typography.headline.bold().withLineHeight(1.2f),
            )

            val description =
                if (isAdmin) {
                    R.string.settings_automation_add_time_based_automations
                } else {
                    R.string.settings_automation_add_time_based_automations_non_admin
                }
            Text(
                text = stringResource(description),
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = typography.body,
            )
            // Only admins get the add button. Its click becomes RuleListAction.AddRuleClick and
            // goes through onRulesListEvent, the same channel as other list events.
            if (isAdmin) {
                Button(
                    text = stringResource(R.string.settings_menu_add_automation),
                    buttonType = ButtonType.Primary,
                    buttonSize = ButtonSize.Large,
                    onClick = { onRulesListEvent(RuleListAction.AddRuleClick) },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .testTag("DraraRix.Screen.AddAutomationButton"),
                )
            }
        }
    }
}

@Composable
private fun RulesListTitle(
    count: Int?,
    isEditable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // The count is nullable and is passed on unchanged, null included.
        RulesListTitleContent(
            count = count,
            isEditable = isEditable,
            onClick = onClick,
        )
    }
}

@Composable
private fun TimeBasedRuleItem(
    model: TimeBasedRuleModel,
    enabled: Boolean,
    onClick: (TimeBasedRuleModel) -> Unit,
) {
    JupiterContext {
        // The enabled flag becomes isEditable, and the row hands the clicked model back through
        // onClick.
        RuleListItem(
            rule = model,
            isEditable = enabled,
            onClick = onClick,
        )
    }
}

@Composable
private fun describeStateChange(change: Pair<StateChangeModel, String?>): String {
    // Only DisarmToPartialArm and PartialArmToDisarm get their own description. Every other
    // change, Undefined included, falls back to the settings_none string.
    val stateChangeIconText = when (change.first) {
        StateChangeModel.DisarmToPartialArm -> R.string.cd_disarm_partial_arm
        StateChangeModel.PartialArmToDisarm -> R.string.cd_partial_arm_disarm
        else -> R.string.settings_none
    }

    return buildString {
        append(AppTheme.stringResource(stateChangeIconText))
        // Undefined yields only the fallback label. Every other change, including those mapped to
        // settings_none, also appends the formatted second value, which may be null.
        if (change.first != StateChangeModel.Undefined) {
            append(AppTheme.getStringFormat("", change.second))
        }
    }
}
