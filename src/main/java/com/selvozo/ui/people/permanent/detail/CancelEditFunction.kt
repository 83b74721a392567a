/*
 * Lets a caller discard the edit copy, rebuilding it from the saved user, and return to Overview.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.cancelEdit].
 */
class CancelEditFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Any?>, FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * The receiver must be the view model, or this throws ClassCastException.
     */
    override fun invoke() = (receiver as PermanentUserDetailViewModel).cancelEdit()
}
