package app.handlers

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.automation.rules.DisarmState
import app.automation.rules.DraraRixAction
import app.automation.rules.PanelDisarmedResumeSuspendLambda
import app.automation.ui2.AutomationFragmentBase
import app.zalvivio.ZalviVioResult
import app.zalvivio.showZalviVioDialog
import com.selvozo.ui.panelstate.model.PinEvent
import kotlinx.coroutines.launch

/**
 * Source form of the kept-out R8-merged StateHandler.java (issue 20), under the name its callers call, for the
 * kinds whose callers are in the build: any kind other than 0-5 observes the automation screens' DisarmState
 * (AutomationFragmentBase, kind 6). An armed panel asks whether to disarm it before the rule operation; a panel
 * reported disarmed resumes the pending operation. LetsDisarmPanel follows the "yes" answer (DisarmPanelParameters):
 * the code dialog disarms the panel, and its success hands the pending operation back as disarmed (the code's kind 2
 * of the absent OnboardingActionHandler, written here).
 */
class StateHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            in 0..5 -> throw UnsupportedOperationException("StateHandler kind $type is in the kept-out StateHandler.java")
            else -> onDisarmState(value as DisarmState, target as AutomationFragmentBase)
        }
    }

    private fun onDisarmState(state: DisarmState, fragment: AutomationFragmentBase) {
        when (state) {
            is DisarmState.PanelIsArmed -> fragment.showConfirmationDialog(
                titleRes = 2132017760,
                messageRes = 2132017257,
                positiveTextRes = 2132017751,
                positiveAction = DraraRixAction.DisarmPanelClickedYes(state.operation),
                negativeTextRes = 2132017553,
                negativeAction = DraraRixAction.DisarmPanelClickedNo,
            )
            is DisarmState.PanelIsDisarmedResumeOperation -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { PanelDisarmedResumeSuspendLambda(viewModel)(this) }
                viewModel.executeAction(state.operation)
            }
            is DisarmState.LetsDisarmPanel -> fragment.showZalviVioDialog(state.panelCodeLength, PinEvent.Arming.Disarm) { result ->
                val viewModel = fragment.viewModel
                if (result == ZalviVioResult.Success) {
                    viewModel.viewModelScope.launch { viewModel.emitDisarmState(DisarmState.PanelIsDisarmedResumeOperation(state.operation)) }
                }
            }
            DisarmState.Idle -> Unit
        }
    }
}
