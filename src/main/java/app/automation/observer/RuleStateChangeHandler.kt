/*
 * Handles rule delete events on the bound view model. A DeleteRuleClickedEvent sets isDeleting in
 * uiState, but only when isLoading is false.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import automation.rules.RuleDeleteEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class RuleStateChangeHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<RuleDeleteEvent, Unit> {

    override fun invoke(p0: RuleDeleteEvent) {
        val receiver = this.receiver as DraraRixViewModel
        // While isLoading is true the event is dropped rather than queued, so it has to be sent
        // again later.
        if (!receiver.uiState.isLoading) {
            when (p0) {
                RuleDeleteEvent.DeleteRuleClickedEvent -> receiver.uiState =
                    receiver.uiState.copy(isDeleting = true)
            }
        }
    }
}
