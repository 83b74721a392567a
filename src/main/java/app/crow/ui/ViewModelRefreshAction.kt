/*
 * Bound zero-argument callable that, when invoked, logs out the receiver, which must be a
 * HomeViewModel or the cast throws.
 */
package app.crow.ui

import app.home.HomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelRefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as HomeViewModel).logout()
    }
}
