package app.callbacks2

import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import result.Result
import app.media.ErrorStringMapper

/**
 * Submits a phone number, verification id and SMS code through editPin, then tracks the outcome.
 */
class SaveSmsAccessAction(
    private val viewModel: PermanentUserDetailViewModel,
    private val phoneNumber: String,
    private val verificationId: String,
    private val smsCode: String,
    private val previousState: StateUiModel,
) {
    suspend fun saveSmsAccess() {
        when (
            val result = viewModel.addUser.editPin(
                phoneNumber = phoneNumber,
                verificationId = verificationId,
                code = smsCode
            )
        ) {
            is Result.Success -> {
                // The outcome is tracked before navigating or showing the error.
                viewModel.trackingUtil.track(PermanentUserState.EditingState.EditingPinCodeSuccess)
                viewModel.returnToOverview()
            }

            is Result.Failure -> {
                viewModel.trackingUtil.track(PermanentUserState.EditingState.EditingPinCodeFailure)
                // Failure goes back to previousState rather than Overview, with a message mapped
                // for SMS code errors.
                viewModel.showSaveError(previousState, ErrorStringMapper.smsCodeErrorMessageId(result.value))
            }
        }
    }
}
