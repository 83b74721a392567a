/*
 * Confirms deletion with the SMS code: success logs out when viewing self, otherwise shows
 * DeleteUser success.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.removePermanentUser] with the given SMS code.
 */
class SubmitSmsCodeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<String, Any?>, FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(smsCode: String) {
        val viewModel = receiver as PermanentUserDetailViewModel
        // Returns at once because deletion runs in viewModelScope; without a personId the state
        // stays on Loading.
        viewModel.removePermanentUser(smsCode)
    }
}
