/*
 * Saves a new SMS code for a user through editPin on the view model's repository, then tracks and
 * reports the result. Success records PinCodeSuccess and returns to the overview. Failure records
 * PinCodeFailure and shows an SMS-code error message together with previousState.
 */
package app.callbacks2

import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import result.Result
import app.media.ErrorStringMapper
import people.interactor.editPin

class SaveSmsAccessAction(
    private val viewModel: PermanentUserDetailViewModel,
    private val phoneNumber: String,
    private val verificationId: String,
    private val smsCode: String,
    private val previousState: StateUiModel,
) {
    suspend fun saveSmsAccess() {
        // Arguments are matched by name: phoneNumber goes in as userId, verificationId as oldPin
        // and smsCode as newPin.
        when (
            val result = viewModel.addUserRepository.editPin(
                userId = phoneNumber,
                oldPin = verificationId,
                newPin = smsCode
            )
        ) {
            is Result.Success -> {
                // Both outcomes are recorded through trackingUtil.onError, success included.
                viewModel.trackingUtil.onError(PermanentUserState.EditingState.PinCodeSuccess)
                viewModel.returnToOverview()
            }

            is Result.Failure -> {
                viewModel.trackingUtil.onError(PermanentUserState.EditingState.PinCodeFailure)
                viewModel.showSaveError(previousState, ErrorStringMapper.smsCodeErrorMessageId(result.error))
            }
        }
    }
}
