/*
 * Validates the SMS code cached in the account repository and turns its failures into WiFiSmsError
 * values, returning the validated code unchanged on success.
 */
package app.wifi.interactor

import account.AccountRepository
import com.selvozo.domain.wifi.model.WiFiSmsError
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import result.Result
import account.SmsCodeResult
import account.ValidatedSmsCode

internal class CheckCachedSmsCodeCoroutine(
    private val smsRepository: AccountRepository,
) {
    suspend operator fun invoke(): Result<WiFiSmsError, ValidatedSmsCode> {
        val result = smsRepository.validateCachedSmsCode()

        return if (result is Result.Failure) {
            // No cache maps to NoSmsCode; an invalid code and too many attempts both become
            // SmsCodeInvalid with the cause kept. This when has no else, so a new error subtype
            // must be mapped here before the code compiles.
            val error = when (val smsError = result.error) {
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
