/*
 * Removes the shown request error from both user states without touching edited fields or the
 * current step.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.discardEdits].
 */
class ResetEditsOnBackFunction(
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
     * Casts the receiver unchecked, so a receiver of any other type throws ClassCastException.
     */
    override fun invoke() = (receiver as PermanentUserDetailViewModel).discardEdits()
}
