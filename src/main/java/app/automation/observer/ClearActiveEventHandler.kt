/*
 * Handles cancelling the add-actions pop-up. It records the AddActionsPopUpCancel tracking event
 * with a null second argument, then hides the confirmation dialog by clearing its flag in uiState.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.trackingutils.AutomationEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class ClearActiveEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        val receiver = this.receiver as DraraRixViewModel
        receiver.trackEvent(AutomationEvent.AutomationAction.AddActionsPopUpCancel, null)
        receiver.uiState = receiver.uiState.copy(showAddActionsConfirmationDialog = false)
    }
}
