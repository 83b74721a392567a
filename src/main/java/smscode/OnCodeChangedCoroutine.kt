/*
 * Checks an entered SMS code and turns the outcome into the view model's state. It marks the code
 * as loading, waits for the repository, and then either sets Success or maps the failure to an
 * EnterCode or RequestCode state with an ErrorType2 error.
 */
package smscode

import result.Result
import app.domain.core.LogoutUseCase
import app.media.ErrorStringMapper
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import smscode.SmsCodeViewModel.ErrorType2
import smscode.SmsCodeViewModel.UiState
import smscode.SmsCodeViewModel.UiState.EnterCode
import smscode.SmsCodeViewModel.UiState.RequestCode
import smscode.SmsCodeViewModel.UiState.Success

internal suspend fun SmsCodeViewModel.onCodeChangedCoroutine(newCode: String) {
    // This is set before the suspending call so the screen shows loading while the code is
    // checked.
    stateFlow.value = UiState.EnterCode(newCode, true)
    val result = smsRepository.authenticateSmsCode(newCode)
    when (result) {
        is Result.Success -> {
            stateFlow.value = Success(newCode)
        }

        is Result.Failure -> {
            val resultError = result.value

            // A blocked user is logged out and sent back to requesting a code. The return skips
            // the general mapping below.
            if (resultError is ApiError.UserBlocked) {
                LogoutUseCase.logout(tracker)
                stateFlow.value = RequestCode(loading = false, error = ErrorType2.UserBlocked)
                return
            }

            // A wrong code keeps the typed code so the user can retry. Too many attempts forces a
            // new code request. Any other error keeps the code and shows a mapped message.
            stateFlow.value = when (resultError) {
                is SmsCodeError.InvalidSmsCode -> EnterCode(
                    newCode,
                    loading = false,
                    error = ErrorType2.WrongCode
                )

                is SmsCodeError.TooManyAttempts -> RequestCode(
                    loading = false,
                    error = ErrorType2.TooManyAttempts
                )

                is SmsCodeError.OperationNotPermitted,
                is ApiError -> EnterCode(
                    newCode,
                    loading = false,
                    error = ErrorType2.Error(ErrorStringMapper.smsCodeErrorMessageId(resultError))
                )
            }
        }
    }
}
