/*
 * Invoking this no-argument function calls restoreSavedEventBasedRules on the bound
 * DraraRixViewModel and does nothing else.
 */
package app.automation.observer

import automation.rules.DraraRixViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class StateResetHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        (this.receiver as DraraRixViewModel).restoreSavedEventBasedRules()
    }
}
