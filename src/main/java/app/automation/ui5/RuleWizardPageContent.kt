/*
 * Builds the body of the rule page as one column, in this order: the arming event row, a tappable
 * "when" item when not editing, a "do this" header, one row per active smart plug action, an
 * add-action row, and the delete button. Data flows one way, from DraraRixUiState into the rows.
 * Taps leave through the click callbacks, and onEditRuleEvent reaches only the delete button.
 * Strings are read partly through the resources parameter and partly through AppTheme directly.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel
import components.ListRow
import app.ui2.TitledListItem
import app.ui2.itemColumn
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.automation.ui5.ArmingEventIconContent
import automation.rules.DraraRixUiState
import automation.rules.RuleDeleteEvent
import evdavo.SmartPlugActionIcon
import app.panel.ui.AppTheme

/**
 * Declared on ColumnScope, so it can only be called inside a column. Its own Column still stacks
 * the children vertically with a 16dp top gap.
 */
@Composable
internal fun ColumnScope.RuleWizardPageContent(
    uiState: DraraRixUiState,
    resources: AppTheme,
    onEditRuleEvent: (RuleDeleteEvent) -> Unit,
    onArmingEventClick: () -> Unit,
    onAddActionClick: () -> Unit,
    onSmartPlugActionClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        // When there is no active event, both this row and the "when" list item below are skipped,
        // and the page starts at the "do this" header.
        uiState.eventBasedRules.activeEvent?.let { whenEvent ->
            ArmingEventRow(
                model = whenEvent,
                isEdit = uiState.isEdit,
                isLoading = uiState.isLoading
            )
        }
        // Outside edit mode, the event is shown as a tappable list item that calls
        // onArmingEventClick. In edit mode, ArmingEventRow already shows the description, so this
        // item would repeat it.
        if (!uiState.isEdit) {
            uiState.eventBasedRules.activeEvent?.let { whenEvent ->

                val title = resources.stringResource(id = R.string.rules_edit_append_new_rule)
                // The when has no else branch, so it must cover every ArmingEventUiModel value.
                // Adding a value stops compilation until a description string is chosen for it.
                val description = AppTheme.stringResource(id = when(whenEvent) {
                    ArmingEventUiModel.WHEN_ARMING -> R.string.rule_list_item_arm_stay
                    ArmingEventUiModel.WHEN_PARTIALLY_ARMING -> R.string.rule_list_item_partially_arm_stay
                    ArmingEventUiModel.WHEN_DISARMING -> R.string.rule_list_item_disarm_stay
                    ArmingEventUiModel.WHEN_ALARM_GOES_OFF -> R.string.rule_list_item_arm_away
                })
                val textColor = AppTheme.colors.content.primary
                // A no-op checked-change handler, remembered so the same lambda instance is passed
                // on each recomposition. Toggling has no effect here.
                val onCheckedChange = remember { { _: Boolean -> } }
                // ListRow.Item takes positional arguments, so swapping two values of the same
                // type, such as the three trailing strings, changes which field each one fills
                // without any compile error.
                persistentListOf(
                    ListRow.Item(
                        title,
                        onArmingEventClick,
                        false,
                        { ArmingEventIconContent(whenEvent) },
                        description,
                        null,
                        null,
                        textColor,
                        null,
                        onCheckedChange,
                        "when-row-btn",
                        "when-row-action-lbl",
                        "when-row-when-lbl",
                    )
                ).itemColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            }
        }
        Text(
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("do-this-lbl"),
            text = resources.stringResource(id = R.string.rules_edit_item_do_this_header),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body,
        )
        // Builds one row per active action. For example, one TurnOn and one TurnOff action give
        // two rows, titled with the on and off strings, each captioned with its plug's label.
        uiState.eventBasedRules.getArmingEventRules().activeActions
            .map {
                val title = when(it.action) {
                    SmartPlugStateActionUiModel.TurnOn -> AppTheme.stringResource(id = R.string.rule_list_item_action_on)
                    SmartPlugStateActionUiModel.TurnOff -> AppTheme.stringResource(id = R.string.rule_list_item_action_off)
                    // DoNothing has no action string, so the plug label caption is the only text
                    // that identifies the row.
                    SmartPlugStateActionUiModel.DoNothing -> ""
                }
                val caption = it.smartPlugLabel
                val textColor = AppTheme.colors.content.primary
                val onCheckedChange = remember { { _: Boolean -> } }
                ListRow.Item(
                    title,
                    onSmartPlugActionClick,
                    false,
                    { SmartPlugActionIcon(it) },
                    caption,
                    null,
                    null,
                    textColor,
                    null,
                    onCheckedChange,
                    "do-this-row-btn",
                    "do-this-row-smart-plug-lbl",
                    "do-this-row-action-lbl",
                )
            }
            .toImmutableList()
            .itemColumn(modifier = Modifier.padding(top = 8.dp))
        // Shown after the action list in every state, so an action can be added whether or not any
        // exist yet.
        TitledListItem(
            title = AppTheme.stringResource(id = R.string.rules_edit_item_do_this_action_header),
            leadingIcon = { AddActionIcon() },
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .testTag("add-action-row"),
            trailingIcon = { CaretRightIcon() },
            titleTestTag = "add-action-row-lbl",
            showDivider = true,
            onClick = onAddActionClick,
        )
        // isAdmin comes from the same uiState, so whether the button appears depends only on
        // uiState.isEdit and uiState.isAdmin.
        DeleteRuleButton(uiState = uiState, isAdmin = uiState.isAdmin, onDelete = onEditRuleEvent)
    }
}
