/*
 * Routes an SMS-confirmed save from the system access editor. A PIN-only change goes to
 * UpdatePinCodeTask in the view model's scope, and every other case goes to saveEditedData. The
 * new PIN is read from the edit copy, and prior access is read from the saved user.
 */
package com.selvozo.ui.people.permanent.detail

import androidx.lifecycle.viewModelScope
import com.selvozo.ui.people.permanent.detail.model.StateUiModel.EditUserState
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference
import tasks.UpdatePinCodeTask

/**
 * Bound reference that updates the PIN code when system access with a complete
 * PIN code is set, and otherwise saves the edited data with the given SMS code.
 */
class VerifyPinFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<String, Unit>, FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {

    override fun invoke(verifyPin: String) {
        val viewModel = receiver as PermanentUserDetailViewModel
        val systemAccess = viewModel.getEditState().user.systemAccess
        val pinCode = systemAccess.pinCode

        // A PIN-only change needs access on in the edit copy, a PIN exactly codeLength long (4
        // characters when codeLength is 4), and access already on the saved user.
        if (
            systemAccess.hasSystemAccess
            &&
            pinCode != null
            &&
            pinCode.length == systemAccess.codeLength
            &&
            viewModel.getUserState().hasSystemAccess()
        ) {
            // Without a personId nothing is sent and the view state is left as it was.
            viewModel.getEditState().user.personId
                ?.let {
                    viewModel.getEditState().user.systemAccess.pinCode
                        ?.let { pinCode ->
                            val currentPSate =
                                viewModel.getEditState().user.permanentUserState
                            // The prior state is read before switching to Loading and is passed to
                            // the task.
                            viewModel.updateState(EditUserState.Loading)
                            viewModel.viewModelScope.launch(
                                block = UpdatePinCodeTask(viewModel, it, verifyPin, pinCode, currentPSate, null)
                            )
                        }
                }
        } else {
            // This handles disabled access, a missing or short PIN, and a saved user who had no
            // system access yet.
            viewModel.saveEditedData(verifyPin)
        }
    }
}
