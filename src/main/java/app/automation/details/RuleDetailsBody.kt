/*
 * Renders the detail page of a time-based rule as one scrolling column: a header, the schedule
 * time and weekday editors, the state-change row, a disclaimer and, for a named read-only rule, a
 * delete button. Every edit is wrapped in a RuleEditAction and passed to onStateChange; the body
 * never changes the rule itself and only draws from the rule and state it was built with. When
 * state.operationStatus changes to a status that must be reported, a snackbar is shown in
 * coroutineScope and onBack is called after it closes.
 */
package app.automation.details

import androidx.annotation.StringRes
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.automation.rules.DraraRixUiState
import app.automation.rules.DisarmError
import app.automation.rules.DisarmResult
import app.automation.rules.RuleEditAction
import app.automation.rules.RuleEditOperation
import app.automation.ui.CurrentTimeRow
import app.automation.ui.StateChangeRow
import app.automation.ui.WeekdaysEditor
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.ui2.Button
import app.ui2.Divider
import app.ui2.JupiterHeader
import app.ui2.JupiterPage
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All values are fixed at construction, so a new rule or state shows only when the caller builds
 * and invokes a new instance; isReadOnly disables all three editors, and hasRuleName picks both
 * the header text and whether delete is offered.
 */
private class RuleDetailsBody(
    private val hasRuleName: Boolean,
    private val rule: TimeBasedRuleModel,
    private val strings: AppTheme,
    private val isReadOnly: Boolean,
    private val onStateChange: (RuleEditAction) -> Unit,
    private val state: DraraRixUiState,
    private val onBack: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke() {
        JupiterPage {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // With hasRuleName false the header shows the new-rule text instead of rule.name,
                // whatever rule.name holds.
                JupiterHeader(
                    text = if (hasRuleName) {
                        rule.name
                    } else {
                        strings.stringResource(R.string.new_rule_header_name)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = HeaderSpacing.headerBottom),
                ) {
                    // The Loading-tagged element sits in the header's trailing slot only while
                    // state.isLoading is true.
                    if (state.isLoading) {
                        Divider(
                            modifier = Modifier
                                .testTag("AutomationRule.RuleDetails.Screen.Loading")
                                .size(ContactsDimens.indicatorSize),
                        )
                    }
                }

                Text(
                    text = strings.stringResource(R.string.arming_rules_schedule),
                    textAlign = TextAlign.Start,
                    style = strings.typography().title,
                )

                // Each editor callback is remembered keyed on onStateChange, so one lambda
                // instance survives recompositions and is replaced only when a new onStateChange
                // arrives; here a picked time becomes RuleEditAction.SetTime.
                CurrentTimeRow(
                    time = rule.timeWhen.time,
                    modifier = null,
                    protectionPeriod = rule.name,
                    onSetTime = remember(onStateChange) {
                        { time -> onStateChange(RuleEditAction.SetTime(time)) }
                    },
                    enabled = !isReadOnly,
                )

                val weekdays = rule.timeWhen.weekdays
                // The mondayIsFirst slot carries the change handler: each value it reports is sent
                // as RuleEditAction.ChangeFirstWeekday.
                WeekdaysEditor(
                    mondayIsFirst = remember(onStateChange) {
                        { value -> onStateChange(RuleEditAction.ChangeFirstWeekday(value)) }
                    },
                    modifier = null,
                    weekdays = weekdays,
                    enabled = !isReadOnly,
                )

                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = strings.stringResource(R.string.arming_rules_on),
                    textAlign = TextAlign.Start,
                    style = strings.typography().title,
                )

                // A click is forwarded as RuleEditAction.ChangeStateCheck carrying the clicked
                // value.
                StateChangeRow(
                    stateChange = rule.action.stateChange,
                    modifier = null,
                    enabled = !isReadOnly,
                    onStateChangeClick = remember(onStateChange) {
                        { value -> onStateChange(RuleEditAction.ChangeStateCheck(value)) }
                    },
                    label = null,
                )

                Text(
                    modifier = Modifier
                        .padding(bottom = HeaderSpacing.contentBottom),
                    text = strings.stringResource(R.string.disclaimer_note),
                    textAlign = TextAlign.Start,
                    style = strings.typography().caption,
                )

                // A new rule, or one open for editing, gets no delete button.
                if (hasRuleName && isReadOnly) {
                    // Recomputed whenever a state unequal to the previous one arrives, so
                    // canDelete follows isLoading.
                    val canDelete = remember(state) { !state.isLoading }
                    // Keyed on canDelete, the handler is rebuilt when loading starts or ends; a
                    // click while loading is dropped instead of sending another UpdateDelete.
                    val delete = remember(canDelete, onStateChange) {
                        {
                            if (canDelete) {
                                onStateChange(RuleEditAction.UpdateDelete)
                            }
                        }
                    }
                    Button(
                        buttonText = strings.stringResource(R.string.delete_rule_button),
                        buttonType = ButtonType.Secondary,
                        buttonSize = ButtonSize.Large,
                        onClick = delete,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 12.dp)
                            .testTag("AutomationRule.RuleDetails.Screen.DeleteRuleButton"),
                        icon = R.drawable.trash,
                    )
                }
                // Taken during composition because the message is looked up later inside a
                // coroutine, where the composable stringResource cannot be called.
                val stringProvider = strings.stringProvider()
                // The snackbar wait can outlast recompositions, so the call after it uses the
                // latest onBack rather than the one captured when the effect started.
                val currentOnBack by rememberUpdatedState(onBack)

                // Shows the outcome of the last operation, then leaves the screen.
                LaunchedEffect(state.operationStatus) {
                    // Keyed on operationStatus, the effect runs once per change of status; an
                    // equal status arriving again does not repeat the snackbar.
                    val status = state.operationStatus
                    when {
                        status == null -> {
                            /* ignored */
                        }

                        // A successful operation other than a panel disarm is neither announced
                        // nor followed by leaving the screen.
                        status is DisarmResult.Success && status.operation != RuleEditOperation.DisarmPanel -> {
                            /* ignored */
                        }

                        else -> {
                            // Launched in the given scope rather than the effect's own, so a later
                            // status change that restarts the effect does not cancel a snackbar
                            // already showing or the onBack after it. Example: Failed shows
                            // generic_error_message and still leaves; a Success whose operation is
                            // DisarmPanel shows status_disarmed.
                            coroutineScope.launch {
                                // Failures map to the generic error, and a
                                // panel disarm maps to the disarmed text. Every other status that
                                // reaches here falls back to the rule-updated message.
                                @StringRes
                                val string = when {
                                    status is DisarmResult.Failed ->
                                        R.string.generic_error_message

                                    status is DisarmResult.Success &&
                                        status.operation is RuleEditOperation.DisarmPanel ->
                                        R.string.status_disarmed

                                    else -> R.string.updated_rule_toast_message
                                }
                                // showSnackbar suspends until the snackbar is dismissed or its
                                // short duration ends, so onBack runs only after the message was
                                // visible.
                                snackbarHostState.showSnackbar(
                                    message = stringProvider.getStringById(string),
                                    duration = SnackbarDuration.Short,
                                )
                                // Reached for failures too, so leaving the screen does not depend
                                // on success.
                                currentOnBack()
                            }
                        }
                    }
                }
            }
        }
    }
}
