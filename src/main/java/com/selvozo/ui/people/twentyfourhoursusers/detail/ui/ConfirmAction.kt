/*
 * Zero-argument function reference that, when invoked, casts its bound receiver to
 * TwentyFourHoursUserViewModel and clears that view model's user edits.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import kotlin.jvm.internal.FunctionReference

internal class ConfirmAction(arity: Int,  receiver: Any, owner: Class<out Any>,  name: String,  signature: String,  flags: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (this.receiver as TwentyFourHoursUserViewModel).clearUserEdits()
    }
}
