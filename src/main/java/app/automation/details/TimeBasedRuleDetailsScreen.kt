/*
 * Renders the editor of one time-based automation rule and turns each edit into a RuleEditAction
 * for the caller. The screen keeps no rule state of its own, so a change appears only once the
 * caller passes an updated selectedRule back. uiState.isLoading disables the inputs and hides
 * save, and a Failed operationStatus shows a generic snackbar, then calls onSnackbarShown.
 * isEditing chooses the name action, the header title, the save rule and whether delete is shown.
 */
package app.automation.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.automation.rules.DisarmResult
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import app.automation.rules.RuleEditOperation
import app.panel.ui.AppTheme
import app.ui2.Button
import app.ui2.JupiterHeader
import app.ui2.JupiterPage
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.domain.automation.model.WeekdaysModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/** The weekday labels, Monday first, as WeekdaysModel orders its days. */
private val weekdayLabels = listOf(
    R.string.AutomationRule_Weekdays_Monday_WeekDays, R.string.AutomationRule_Weekdays_Tuesday_WeekDays,
    R.string.AutomationRule_Weekdays_Wednesday_WeekDays, R.string.AutomationRule_Weekdays_Thursday_WeekDays,
    R.string.AutomationRule_Weekdays_Friday_WeekDays, R.string.AutomationRule_Weekdays_Saturday_WeekDays,
    R.string.AutomationRule_Weekdays_Sunday_WeekDays,
)

/** The arming changes a time-based rule makes. */
private val armingChanges = listOf(
    StateChangeModel.DisarmToPartialArm to R.string.automation_rule_screens_state_change_model_disarm_to_partial_arm,
    StateChangeModel.PartialArmToDisarm to R.string.automation_rule_screens_state_change_model_partial_arm_to_disarm,
)

/**
 * A time-based rule's screen (source form), under the name and parameters that the v1
 * AutomationRuleDetailsFragment calls, laid out as the kept-out RuleDetailsBody lays it out: the app bar with back and
 * save (save shows once an edited rule differs from the one opened, or a new rule has a name), the rule's name, its
 * time and weekdays, the arming change it makes and, for a rule being edited, the delete button. An operation that
 * failed is shown in a snackbar; one that succeeded leaves the screen (the fragment's UiStateCollector).
 */
@Composable
internal fun TimeBasedRuleScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    onAppBarActionEvent: () -> Unit,
    onAppBarBackEvent: () -> Unit,
    onEditRuleAction: (RuleEditAction) -> Unit,
    showAppBarActionSave: () -> Boolean,
    isEditing: Boolean,
    onSnackbarShown: () -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar that is showing survives
    // changes to uiState.
    val snackbarHostState = remember { SnackbarHostState() }
    // Only a Failed status yields an error, and any other status yields null and no snackbar. Only
    // whether there is an error matters, because every failure shows the same generic message.
    val failure = (uiState.operationStatus as? DisarmResult.Failed)?.error
    val failureText = failure?.let {
        AppTheme.localizedString(R.string.generic_error_message)
    }
    // Keyed on operationStatus, so the effect restarts only when the status changes. A change
    // while a snackbar is up cancels that snackbar's coroutine.
    LaunchedEffect(uiState.operationStatus) {
        if (failureText != null) {
            snackbarHostState.showSnackbar(failureText)
            // showSnackbar suspends until the snackbar is dismissed or times out, so this callback
            // runs only afterwards, and not at all if the effect is cancelled first.
            onSnackbarShown()
        }
    }
    // Example: while loading, save is always hidden. When editing and not loading, save depends on
    // showAppBarActionSave, which is called on each recomposition. When adding, a rule with an
    // empty name hides save.
    val saveShown = !uiState.isLoading && if (isEditing) showAppBarActionSave() else selectedRule.name.isNotEmpty()
    JupiterPage(modifier = Modifier.testTag("AutomationRule.RuleDetails.Screen")) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                // The back button stays enabled while loading, unlike the inputs below it.
                TextButton(onClick = onAppBarBackEvent, modifier = Modifier.testTag("AutomationRule.RuleDetails.Screen.Back")) {
                    Text(AppTheme.localizedString(R.string.cancel_button))
                }
                Text(AppTheme.localizedString(R.string.automation_rule_details_header), modifier = Modifier.weight(1f))
                if (saveShown) {
                    TextButton(onClick = onAppBarActionEvent, modifier = Modifier.testTag("AutomationRule.RuleDetails.Screen.Save")) {
                        Text(AppTheme.localizedString(R.string.save))
                    }
                }
            }
            // While editing, the title shows the stored name, so it follows each name edit once
            // the caller echoes it back.
            JupiterHeader(
                title = if (isEditing) selectedRule.name else AppTheme.localizedString(R.string.new_rule_header_name),
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            )
            // Each keystroke sends the whole new text, as EditRuleName when editing and
            // AddRuleName when adding.
            OutlinedTextField(
                value = selectedRule.name,
                onValueChange = { onEditRuleAction(if (isEditing) RuleEditAction.EditRuleName(it) else RuleEditAction.AddRuleName(it)) },
                enabled = !uiState.isLoading,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("AutomationRule.RuleDetails.Screen.Name"),
            )
            Text(AppTheme.localizedString(R.string.arming_rules_schedule), style = AppTheme.typography.title, modifier = Modifier.padding(top = 24.dp))
            // The time is free text, and the raw string goes to EditRuleTime with no parsing or
            // checking here.
            OutlinedTextField(
                value = selectedRule.timeWhen.time,
                onValueChange = { onEditRuleAction(RuleEditAction.EditRuleTime(it)) },
                enabled = !uiState.isLoading,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("AutomationRule.RuleDetails.Screen.Time"),
            )
            // days is indexed by position in weekdayLabels, so it must hold at least seven
            // entries, Monday first, or days[index] throws.
            val days = selectedRule.timeWhen.weekdays.days
            // Toggling a day copies the list, sets that index and sends the whole WeekdaysModel.
            // For example, turning Wednesday on sends the old list with index 2 set to true.
            weekdayLabels.forEachIndexed { index, label ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.toggleable(value = days[index], enabled = !uiState.isLoading) { on ->
                        onEditRuleAction(RuleEditAction.EditRuleWeekdays(WeekdaysModel(days.toMutableList().also { it[index] = on })))
                    },
                ) {
                    // With a null onCheckedChange the checkbox takes no taps itself, so the row's
                    // toggleable handles them and the row acts as one control.
                    Checkbox(checked = days[index], onCheckedChange = null)
                    Text(AppTheme.localizedString(label))
                }
            }
            Text(AppTheme.localizedString(R.string.arming_rules_on), style = AppTheme.typography.title, modifier = Modifier.padding(top = 24.dp))
            // The row whose state equals the rule's stateChange is selected. A rule with any other
            // change shows no row selected.
            armingChanges.forEach { (state, label) ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.selectable(selected = selectedRule.action.stateChange == state, enabled = !uiState.isLoading) {
                        // selectable calls this even when the row is already selected, so the same
                        // change can be sent again.
                        onEditRuleAction(RuleEditAction.EditRuleArmingState(state))
                    },
                ) {
                    RadioButton(selected = selectedRule.action.stateChange == state, onClick = null)
                    Text(AppTheme.localizedString(label))
                }
            }
            if (isEditing) {
                // The button itself stays enabled while loading, and the isLoading check in
                // onClick drops the tap instead.
                Button(
                    text = AppTheme.localizedString(R.string.delete_rule_button),
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Large,
                    onClick = { if (!uiState.isLoading) onEditRuleAction(RuleEditAction.DeleteRuleClicked) },
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("AutomationRule.RuleDetails.Screen.DeleteRuleButton"),
                )
            }
        }
        // Placed after the column and aligned to the bottom centre, so the snackbar draws above
        // the scrolling content.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
