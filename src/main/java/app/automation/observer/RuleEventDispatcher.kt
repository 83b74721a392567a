/*
 * Routes each rule edit from the UI to the bound DraraRixViewModel, and drops the edit entirely
 * while uiState.isLoading is true. Time, weekday, action type, state change and name edits each
 * launch a coroutine in viewModelScope. That coroutine builds the matching update action and
 * invokes it with the coroutine scope. Smart plug selection edits change ruleState directly
 * through update, and the delete click only sets a dialog flag.
 */
package app.automation.observer

import androidx.lifecycle.viewModelScope
import automation.rules.AutomationActionTypeUpdateAction
import automation.rules.AutomationNameUpdateAction
import automation.rules.DraraRixViewModel
import automation.rules.AutomationStateChangeUpdateAction
import automation.rules.AutomationTimeUpdateAction
import automation.rules.AutomationWeekdaysUpdateAction
import automation.rules.RuleEditAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RuleEventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<RuleEditAction, Any?> {

    override fun invoke(p0: RuleEditAction) {
        val receiver = this.receiver as DraraRixViewModel

        receiver.also {
            // The guard also covers the delete click, so the confirmation dialog cannot open while
            // isLoading is set, for example after ActiveEventSaveLauncher starts a save.
            if (!it.uiState.isLoading) {
                val state = it.ruleState
                it.also { viewModel ->
                    when (p0) {
                        is RuleEditAction.EditRuleTime -> {
                            it.viewModelScope.launch {
                                // The update action is built from the view model and the new
                                // value, then called with the launching CoroutineScope. The other
                                // launched branches follow the same pattern, though the action
                                // type branch passes its value before the view model.
                                automation.rules.AutomationTimeUpdateAction(it, p0.time)(this)
                            }
                        }
                        is RuleEditAction.EditRuleWeekdays -> {
                            it.viewModelScope.launch {
                                automation.rules.AutomationWeekdaysUpdateAction(it, p0.weekdays)(this)
                            }
                        }
                        is RuleEditAction.EditRuleActionType -> {
                            it.viewModelScope.launch {
                                automation.rules.AutomationActionTypeUpdateAction(p0.actionType, it)(this)
                            }
                        }
                        is RuleEditAction.EditRuleActionState -> {
                            it.viewModelScope.launch {
                                automation.rules.AutomationStateChangeUpdateAction(it, p0.state)(this)
                            }
                        }
                        is RuleEditAction.SmartPlugSelected -> {
                            // Only entries whose id matches the selected item take its isSelected
                            // value; the rest are kept. With no match, the list keeps its content.
                            state.update { model ->
                                model.copy(
                                    evdaVo = model.evdaVo.map { smartPlug ->
                                        if (smartPlug.id == p0.item.id) {
                                            smartPlug.copy(isSelected = p0.item.isSelected)
                                        } else {
                                            smartPlug
                                        }
                                    })
                            }
                        }
                        is RuleEditAction.SelectAllEvdaVo -> {
                            state.update { model ->
                                // Deselects every plug when all are selected, otherwise selects all
                                val allSelected = model.evdaVo.all { smartPlug -> smartPlug.isSelected }
                                model.copy(
                                    evdaVo = model.evdaVo.map { smartPlug ->
                                        smartPlug.copy(isSelected = allSelected.not())
                                    })
                            }
                        }
                        is RuleEditAction.EditRuleName -> {
                            it.viewModelScope.launch {
                                automation.rules.AutomationNameUpdateAction(it, p0.name)(this)
                            }
                        }
                        is RuleEditAction.NoOpRuleEdit -> {
                            it.viewModelScope.launch {
                                // This still launches a coroutine, which finishes without changing
                                // any state.
                                Unit
                            }
                        }
                        // Shows the delete confirmation synchronously, unlike the branches that
                        // launch coroutines.
                        RuleEditAction.DeleteRuleClicked -> {
                            it.uiState = it.uiState.copy(showDeleteConfirmationDialog = true)
                        }
                    }
                }
            }
        }
    }

}
