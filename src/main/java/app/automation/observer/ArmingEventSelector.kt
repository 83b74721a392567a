/*
 * Handles picking an arming event. It passes the event to updateActiveEvent with true, then raises
 * the add-actions confirmation dialog.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ArmingEventSelector(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ArmingEventUiModel, Any?> {

    override fun invoke(p0: ArmingEventUiModel) {
        val receiver = this.receiver as DraraRixViewModel
        receiver.updateActiveEvent(p0, true)
        // The copy is taken after updateActiveEvent returns, so it keeps whatever that call wrote
        // to uiState.
        receiver.uiState = receiver.uiState.copy(showAddActionsConfirmationDialog = true)
    }
}
