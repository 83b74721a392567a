/*
 * Only records the AddAction tracking event through the bound view model, with null as the second
 * argument. It changes no state and performs no navigation itself.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import com.selvozo.trackingutils.AutomationEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        val receiver = this.receiver as DraraRixViewModel
        receiver.trackEvent(AutomationEvent.AutomationAction.AddAction, null)
    }
}
