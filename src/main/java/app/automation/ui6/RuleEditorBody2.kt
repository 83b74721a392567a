/*
 * Builds the rule editor sheet body as a column whose content is RuleSummary, with a SheetHeader
 * passed in as its slot holding the title, a save button wired to onSave and, when editing, a back
 * button wired to onBack. Whether Save is enabled is derived from the loading flag and from the
 * rule's time, action and plug selection.
 */
package app.automation.ui6

import androidx.annotation.StringRes
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import jupiter.Jupiter
import app.automation.arming.hasTimeSelected
import automation.rules.DraraRixUiState
import app.automation.observer.RuleEventDispatcher

@Composable
private fun Jupiter.RuleEditorBody(
    rule: TimeBasedRuleModel,
    state: DraraRixUiState,
    viewModel: RuleEventDispatcher,
    @StringRes titleResId: Int,
    isEditing: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    val timeWhen = rule.timeWhen
    val action = rule.action
    val evdaVo = rule.evdaVo

    // Saving is only possible once a time is set and at least one smart plug is switched on or off
    val enabled = remember(state.isLoading, timeWhen, action, evdaVo) {
        !state.isLoading &&
            rule.hasTimeSelected &&
            rule.action.type == ActionTypeModel.SmartPlugStateChange &&
            listOf(StateChangeModel.On, StateChangeModel.Off)
                .contains(rule.action.stateChange) &&
            rule.evdaVo.any { it.isSelected }
    }

    Column(modifier = modifier) {
        RuleSummary(rule, viewModel) {
            SheetHeader(
                title = string(titleResId),
                primaryButtonText = string(R.string.save),
                onPrimaryButtonClicked = onSave,
                enablePrimaryButton = enabled,
                showBackButton = isEditing,
                onClose = onBack
            )
        }
    }
}
