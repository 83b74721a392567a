/*
 * Composable pieces of a time-based rule editor: a name field, a delete button, a full edit screen
 * and the summary rows that show when the rule runs and what it does. Each function draws its
 * content inside JupiterContext. User input leaves as RuleEditAction values or plain callbacks
 * from the caller, so no rule state is changed here. ruleEditor and deleteRuleButton read the
 * loading and edit flags of DraraRixUiState, ruleSummaryRows reads only the TimeBasedRuleModel,
 * and ruleEditScreen hands its arguments on to LiveAppViewModelScope.
 */
@file:JvmName("AutomationRuleScreensKt")

package app.automation.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.Button
import app.ui2.ListItem
import app.ui2.ListItemGroup
import app.automation.components.RuleNameField
import app.automation.formatting.evdaVoText
import app.automation.formatting.weekdaysText
import automation.rules.DraraRixUiState
import automation.rules.RuleEditAction
import app.panel.ui.JupiterContext
import app.panel.ui.PanelDimens
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.collections.immutable.toImmutableList

/**
 * Name field of the rule editor; hides the software keyboard while the state is loading.
 *
 * @param uiState automation rules UI state.
 * @param selectedRule currently edited rule.
 * @param eventMapper maps the entered text to an edit event.
 * @param onEditRuleEvent callback for rule edit events.
 */
@Composable
fun ruleEditor(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    eventMapper: (String) -> RuleEditAction,
    onEditRuleEvent: (RuleEditAction) -> Unit,
) {
    JupiterContext {
        val imeController = LocalFocusManager.current
        // The keyboard is hidden on every composition in which isLoading is true, not only when
        // loading starts; if there is no controller, the safe call does nothing.
        if (uiState.isLoading) {
            LocalSoftwareKeyboardController.current?.hide()
        }
        val name = selectedRule.name
        val action = selectedRule.action
        val weekdays = selectedRule.timeWhen.weekdays
        // The lambda is keyed on both callbacks, so the field keeps the same lambda until one of
        // them changes. Each entered text goes through eventMapper first and the result goes to
        // onEditRuleEvent, so typing "Morning" sends eventMapper("Morning").
        val onEvent = remember(onEditRuleEvent, eventMapper) {
            { text: String -> onEditRuleEvent(eventMapper(text)) }
        }
        // The field drops focus by clearing it through the focus manager; a new manager gives a
        // new lambda.
        val onClear = remember(imeController) {
            { imeController.clearFocus() }
        }
        RuleNameField(
            name,
            action,
            weekdays,
            onEvent,
            onClear,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
                .testTag("rule-name-edit"),
        )
    }
}

/**
 * Delete button, shown for an existing rule when [show] is set.
 *
 * @param uiState automation rules UI state.
 * @param show whether to show delete rule.
 * @param onEditRuleEvent callback for edit rule event.
 */
@Composable
fun deleteRuleButton(
    uiState: DraraRixUiState,
    show: Boolean,
    onEditRuleEvent: (RuleEditAction) -> Unit,
) {
    JupiterContext {
        // Nothing is emitted unless both flags hold, so with isEdit false the button is absent
        // even when show is true.
        if (uiState.isEdit && show) {
            // This is recomputed only when uiState changes; it is false while loading.
            val enabled = remember(uiState) {
                    !uiState.isLoading
                }
            val text = stringRes(2132017354)
            // Button gets no enabled flag; this guard drops clicks instead. DeleteRuleClicked is
            // sent only if isLoading was false when the lambda was last remembered.
            val onDelete = remember(enabled, onEditRuleEvent) {
                { if (enabled) onEditRuleEvent(RuleEditAction.DeleteRuleClicked) }
            }
            Button(
                text = text,
                buttonType = ButtonType.DestructiveSecondary,
                buttonSize = ButtonSize.Large,
                onClick = onDelete,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp)
                    .testTag("delete-rule-btn"),
                iconRes = 2131231235,
            )
        }
    }
}

/**
 * Full screen rule edit content.
 *
 * @param uiState automation rules UI state.
 * @param selectedRule currently edited rule.
 * @param eventMapper maps the entered text to an edit event.
 * @param onEditRuleEvent callback for rule edit events.
 */
@Composable
fun ruleEditScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    eventMapper: (String) -> RuleEditAction,
    hasRuleDataBeenEdited: () -> Boolean,
    onAddRule: () -> Unit,
    onCancel: () -> Unit,
    onDeleteRule: () -> Unit,
    onDiscardChanges: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    onHideDeleteConfirmationDialog: () -> Unit,
    onHideDiscardChangesDialog: () -> Unit,
    onOverviewActionClick: () -> Unit,
    onOverviewTimeClick: () -> Unit,
    onUpdateRule: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // The arguments are passed by position, in an order that differs from this function's
        // parameter list: onUpdateRule comes before onAddRule, and onHideDeleteConfirmationDialog
        // before onDiscardChanges. Any change to either signature must keep each position matched.
        LiveAppViewModelScope(
            uiState,
            selectedRule,
            hasRuleDataBeenEdited,
            onUpdateRule,
            onAddRule,
            onCancel,
            onDeleteRule,
            onHideDeleteConfirmationDialog,
            onDiscardChanges,
            onHideDiscardChangesDialog,
            eventMapper,
            onEditRuleEvent,
            onOverviewActionClick,
            onOverviewTimeClick,
        )
    }
}

/**
 * Summary rows telling when the rule runs and what it does.
 *
 * @param rule rule to summarise.
 * @param onActionClick invoked when the **DO THIS** row is tapped.
 * @param onWhenClick invoked when the **WHEN** row is tapped.
 */
@Composable
fun ruleSummaryRows(
    rule: TimeBasedRuleModel,
    onActionClick: () -> Unit,
    onWhenClick: () -> Unit,
) {
    JupiterContext {
        // The column holds two sections, a WHEN label with its row and then a DO THIS label with
        // its row, and each row sits in its own one-item ListItemGroup.
        Column {
            Text(
                text = stringRes(2132017426),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag("when-lbl"),
                textAlign = TextAlign.Start,
                style = typography.sectionTitle,
            )
            // The row title is the rule's time as stored, and the subtitle is the weekday set
            // turned into text by weekdaysText.
            val time = rule.timeWhen.time
            val weekdays = weekdaysText(rule.timeWhen.weekdays)
            val whenColor = colors.content.primary
            val onWhenRowClick = remember(onWhenClick) {
                { onWhenClick() }
            }
            // Navigation items take an onCheckedChange, but these rows have nothing to toggle, so
            // this one ignores its argument and is remembered once.
            val onWhenCheckedChange = remember {
                { _: Boolean -> }
            }
            // The icon is the shared RuleSummarySingletons lambda, so the same instance is passed
            // on every recomposition.
            ListItemGroup(
                listOf(
                    ListItem.Navigation(
                        title = time,
                        onClick = onWhenRowClick,
                        icon = RuleSummarySingletons.ruleSummaryContent,
                        subtitle = weekdays,
                        titleColor = whenColor,
                        onCheckedChange = onWhenCheckedChange,
                        testTag = "when-row-btn",
                        subtitleTestTag = "when-row-action-lbl",
                        titleTestTag = "when-row-when-lbl",
                    ),
                ).toImmutableList(),
                modifier = Modifier.padding(top = 8.dp),
            )
            Text(
                text = stringRes(2132017424),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag("do-this-lbl"),
                textAlign = TextAlign.Start,
                style = typography.sectionTitle,
            )
            val action = rule.action
            // The title resource follows type and state. A smart plug with stateChange On gets one
            // string, and a smart plug in any other state gets the other. Every other type, arm
            // changes included, gets the third.
            val actionTitle = stringRes(
                when (action.type) {
                    ActionTypeModel.SmartPlugStateChange ->
                        if (action.stateChange == StateChangeModel.On) 2132019212 else 2132019211
                    else -> 2132017325
                }
            )
            val ruleAction = rule.action
            // Copied into an immutable list before it goes to evdaVoText.
            val evdaVo = rule.evdaVo.toImmutableList()
            // An arm change has subtitle text only for DisarmToPartialArm and PartialArmToDisarm
            // and is empty otherwise. A smart plug shows evdaVoText of the rule's evdaVo list, and
            // Undefined is empty. This when has no else, so a new ActionTypeModel value needs its
            // own branch here.
            val actionSubtitle = when (ruleAction.type) {
                ActionTypeModel.ArmStateChange -> when (ruleAction.stateChange) {
                    StateChangeModel.DisarmToPartialArm -> stringRes(2132017320)
                    StateChangeModel.PartialArmToDisarm -> stringRes(2132017318)
                    else -> ""
                }
                ActionTypeModel.SmartPlugStateChange -> evdaVoText(evdaVo)
                ActionTypeModel.Undefined -> ""
            }
            // An action without a chosen state change is shown in the secondary colour
            val actionColor = if (rule.action.stateChange == StateChangeModel.Undefined) {
                colors.content.secondary
            } else {
                colors.content.primary
            }
            val onActionRowClick = remember(onActionClick) {
                { onActionClick() }
            }
            // This lambda is built again on each composition and captures the current rule, so the
            // icon always follows the rule passed in.
            val actionIcon: @Composable () -> Unit = {
                RuleActionIcon(rule)
            }
            val onActionCheckedChange = remember {
                { _: Boolean -> }
            }
            ListItemGroup(
                listOf(
                    ListItem.Navigation(
                        title = actionTitle,
                        onClick = onActionRowClick,
                        icon = actionIcon,
                        subtitle = actionSubtitle,
                        titleColor = actionColor,
                        onCheckedChange = onActionCheckedChange,
                        testTag = "do-this-row-btn",
                        subtitleTestTag = "do-this-row-smart-plug-lbl",
                        titleTestTag = "do-this-row-action-lbl",
                    ),
                ).toImmutableList(),
                modifier = Modifier.padding(top = 8.dp, bottom = PanelDimens.bottomSpacing),
            )
        }
    }
}
