/*
 * Applies a smart plug action chosen in the UI to the rules of the active arming event in the
 * bound view model.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SmartPlugActionUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<SmartPlugActionUiModel, Any?> {

    override fun invoke(p0: SmartPlugActionUiModel) {
        val receiver = this.receiver as DraraRixViewModel
        val active = receiver.uiState.eventBasedRules.activeEvent
        // Without an active event, the change is ignored.
        if (active != null) {
            val currentModel = receiver.uiState.eventBasedRules.getArmingEventRules()
            // Each action whose smartPlugId matches takes the new action; others are kept.
            // Example: for plugs 1 and 2 and an update for plug 2, only the second entry changes.
            val updatedActions = currentModel.actions.map { action ->
                if (action.smartPlugId == p0.smartPlugId) action.copy(action = p0.action) else action
            }
            // The rebuilt list is stored as a new EvdaVoActionsUiModel under the active event, and
            // plus replaces that event's previous entry.
            receiver.uiState = receiver.uiState.copy(
                eventBasedRules = receiver.uiState.eventBasedRules.copy(
                    rulesByEvent = receiver.uiState.eventBasedRules.rulesByEvent +
                            Pair(
                                active,
                                EvdaVoActionsUiModel(updatedActions)
                            )
                )
            )
        }
    }
}
