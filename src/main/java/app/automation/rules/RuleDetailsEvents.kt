package app.automation.rules

import androidx.lifecycle.viewModelScope
import com.selvozo.domain.automation.model.StateChangeModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The open rule's edits from its screen, which DraraRixViewModel.onRuleDetailsEvent hands on: the name and
// time through the code's On*Updated actions, the weekdays and the arming change into the open rule; delete asks
// the screen for its confirmation (ConfirmationNavigation.ToDeleteRuleConfirmationDialog), whose "yes" deletes the
// rule once the panel is found disarmed (DraraRixAction.DeleteRuleConfirmationClickedYes).
internal fun DraraRixViewModel.editOpenRule(action: RuleEditAction) {
    when (action) {
        RuleEditAction.DeleteRuleClicked -> viewModelScope.launch { navEvent.send(ConfirmationNavigation.ToDeleteRuleConfirmationDialog) }
        is RuleEditAction.EditRuleName -> OnAutomationNameUpdated(this, action.name)()
        is RuleEditAction.AddRuleName -> OnAutomationNameUpdated(this, action.name)()
        is RuleEditAction.EditRuleTime -> OnAutomationTimeUpdated(this, action.time)()
        is RuleEditAction.EditRuleWeekdays -> selectedRuleState.update { it.copy(timeWhen = it.timeWhen.copy(weekdays = action.weekdays)) }
        is RuleEditAction.EditRuleArmingState -> selectedRuleState.update {
            it.copy(description = it.description.updateDescription(stateChange = action.state), action = it.action.copy(stateChange = action.state))
        }
    }
}

/** The rule's description (its arming change and time) with the given parts changed. */
internal fun Pair<StateChangeModel, String>.updateDescription(stateChange: StateChangeModel? = null, timeWhen: String? = null) =
    Pair(stateChange ?: first, timeWhen ?: second)
