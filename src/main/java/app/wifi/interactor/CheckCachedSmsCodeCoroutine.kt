package app.wifi.interactor

import com.google.android.gms.internal.measurement.X2_2
import com.selvozo.domain.wifi.model.WiFiSmsError
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import result.Result
import sms.SmsCodeRepository
import account.SmsCodeResult
import account.ValidatedSmsCode

internal class CheckCachedSmsCodeCoroutine(
    private val smsRepository: X2_2,
) {
    suspend operator fun invoke(): Result<ValidatedSmsCode, WiFiSmsError> {
        val result = (smsRepository.a as SmsCodeRepository).validateCachedSmsCode()

        return if (result is Result.Failure) {
            // This when has no else branch. A new error subtype will not compile until it is
            // mapped here.
            val error = when (val smsError = result.error) {
                // A missing cache is kept separate from a code that was rejected.
                SmsCodeResult.NoCache -> WiFiSmsError.NoSmsCode

                is SmsCodeResult.Failed -> when (val cause = smsError.error) {
                    is SmsCodeError.InvalidSmsCode,
                    is SmsCodeError.TooManyAttempts -> WiFiSmsError.SmsCodeInvalid(cause)

                    is SmsCodeError.OperationNotPermitted -> WiFiSmsError.OperationNotPermitted(cause)
                    is ApiError -> WiFiSmsError.RequestError(cause)
                }
            }

            Result.Failure(error)
        } else {
            Result.Success((result as Result.Success).value)
        }
    }
}
