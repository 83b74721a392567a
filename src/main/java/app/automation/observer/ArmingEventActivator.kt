/*
 * Switches the active arming event on the bound DraraRixViewModel to the event passed in, carrying
 * the current rules over to it.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.setAllActionsToDoNothing
import kotlin.jvm.internal.FunctionReferenceImpl

class ArmingEventActivator(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ArmingEventUiModel, Any?> {

    override fun invoke(p0: ArmingEventUiModel) {
        val receiver = this.receiver as DraraRixViewModel
        val active = receiver.uiState.eventBasedRules.activeEvent
        // Nothing changes when no event is active or the chosen event is already active. Example:
        // with A active and B chosen, B gets the rules getArmingEventRules returns, and A gets the
        // result of setAllActionsToDoNothing applied to those same rules.
        if (active != null && active != p0) {
            // Both entries are added in one plus, which replaces any existing entries for the two
            // events. activeEvent is set in the same copy, so uiState is assigned only once.
            receiver.uiState = receiver.uiState.copy(
                eventBasedRules = receiver.uiState.eventBasedRules.copy(
                    activeEvent = p0,
                    rulesByEvent = receiver.uiState.eventBasedRules.rulesByEvent.plus(
                        mapOf(
                            Pair(p0, receiver.uiState.eventBasedRules.getArmingEventRules()),
                            Pair(
                                active,
                                setAllActionsToDoNothing(receiver.uiState.eventBasedRules.getArmingEventRules())
                            )
                        )
                    )
                )
            )
        }
    }
}
