/*
 * Calls the key-tag API's startPairing with a code and body and passes success through as is.
 * Forbidden failures are translated into SmsCodeError values by their problem-details type. Every
 * other failure is returned unchanged.
 */
package keytags

import app.keytag.KeyTagRepository as KeyTagsApi
import com.selvozo.data.keytags.dto.StartPairingBodyDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import result.Result

class KeyTagsRepositoryImpl {

    val api: Any

    constructor(api: Any) {
        this.api = api
    }

    suspend fun startPairing(
        code: String,
        body: StartPairingBodyDto
    ): Result<Any, Unit> {
        // The cast requires api to be a KeyTagsApi. Any other object passed to the constructor
        // makes this throw ClassCastException.
        val result = (api as KeyTagsApi).startPairing(code, body)
        return when (result) {
            is Result.Failure -> {
                val error = result.error
                Result.Failure(
                    if (error is ApiError.Forbidden) {
                        when (error.problemDetailsType) {
                            "https://id.vendor.example/problems/2fa/wrong_pincode",
                            "https://id.vendor.example/problems/2fa/validation_code_is_not_valid",
                            "https://id.vendor.example/problems/2fa/expire_date_of_validation_code_has_passed" ->
                                SmsCodeError.InvalidSmsCode(error.stringId)

                            "https://id.vendor.example/problems/2fa/user_blocked",
                            "https://id.vendor.example/problems/2fa/sms_code_too_many_attempts",
                            "expire_date_of_validation_code_has_passed" ->
                                SmsCodeError.TooManyAttempts(error.stringId)

                            "https://id.vendor.example/problems/2fa/email_not_verified" ->
                                SmsCodeError.OperationNotPermitted(error.stringId)
                            else -> error
                        }
                    } else {
                        error
                    }
                )
            }
            is Result.Success -> Result.Success(result.value)
        }
    }

}
