package keytags

import api.KeyTagsApi
import com.selvozo.data.keytags.dto.StartPairingBodyDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import holder.InstanceHolder
import http.ClientProvider
import json.ConverterProvider
import keytagsapi.KeyTagsApiProvider
import network.NetworkProvider
import pairing.PairingRepository
import result.Result
import scoping.Scoped
import app.factories.ServiceProvider
import setup.AppSetup

/**
 * startPairing casts api to KeyTagsApi, so a value of any other type throws ClassCastException on
 * the first call.
 */
class KeyTagsRepositoryImpl {

    val api: Any

    constructor(api: Any) {
        this.api = api
    }

    suspend fun startPairing(
        code: String,
        body: StartPairingBodyDto
    ): Result<Unit, Any> {
        val result = (api as KeyTagsApi).startPairing(code, body)
        return when (result) {
            is Result.Failure -> {
                val error = result.error
                Result.Failure(
                    if (error is ApiError.Forbidden) {
                        // Only Forbidden errors are remapped, by problem type: bad or expired
                        // code, blocked or over-limit user, and unverified email each get their
                        // own SmsCodeError. Other types pass through unchanged.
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

    /**
     * Providers are built in dependency order: network needs client, and service needs network and
     * converter. All of them share one setup holder.
     */
    constructor(setup: AppSetup) {
        val setupHolder = InstanceHolder(setup)
        val client = Scoped.of(ClientProvider(setupHolder))
        val network = Scoped.of(NetworkProvider(setupHolder, client))
        val converter = Scoped.of(ConverterProvider(setupHolder))
        val service = Scoped.of(ServiceProvider(network, converter, setupHolder))
        api = Scoped.of(KeyTagsApiProvider(service))
    }

    constructor(repository: PairingRepository) {
        api = repository
    }
}
