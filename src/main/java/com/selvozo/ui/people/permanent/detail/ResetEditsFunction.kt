/*
 * Clears requestError on both the saved user and the edit copy, leaving fields and the view state
 * unchanged.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.discardEdits].
 */
class ResetEditsFunction(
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
     * The receiver must be the view model; otherwise this throws ClassCastException.
     */
    override fun invoke() = (receiver as PermanentUserDetailViewModel).discardEdits()
}
