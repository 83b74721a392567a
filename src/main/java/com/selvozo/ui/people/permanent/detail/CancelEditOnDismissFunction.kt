/*
 * Drops unsaved edits by copying the saved user into a fresh edit state, then moves to Overview.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.cancelEdit].
 */
class CancelEditOnDismissFunction(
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
     * Throws ClassCastException if the receiver is not the view model.
     */
    override fun invoke() = (receiver as PermanentUserDetailViewModel).cancelEdit()
}
