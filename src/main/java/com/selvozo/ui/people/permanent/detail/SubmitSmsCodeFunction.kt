package com.selvozo.ui.people.permanent.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference
import tasks.DeletePermanentUserTask

/**
 * Bound reference that launches [DeletePermanentUserTask] with the given SMS code.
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
    /**
     * Deletion runs in viewModelScope, so it is cancelled if the view model is cleared. No Loading
     * state is set here.
     */
    override fun invoke(smsCode: String) {
        val viewModel = receiver as PermanentUserDetailViewModel
        viewModel.viewModelScope.launch(block = DeletePermanentUserTask(viewModel, smsCode, null))
    }
}
