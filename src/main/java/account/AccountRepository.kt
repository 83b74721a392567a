/*
 * Wraps account and SMS-verification API calls in suspend methods that return Result values, and
 * keeps the shared login object in step with what the server answers. loginUser fetches the user,
 * stores it in login, and sends a login event and tracking user data. validateCachedSmsCode checks
 * the pin held on login through authenticateSmsCode, so getValidatedPin yields a pin only after
 * the server accepts it. The init block starts collecting the given state flow in scope as soon as
 * the object is built.
 */
package account

import app.data.api.AccountApi
import app.data.api.SmsVerificationApi
import kotlinx.coroutines.flow.collect
import com.selvozo.R
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.Invoice
import com.selvozo.models.Login
import com.selvozo.models.LoginResponse
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.mapLeftAsSmsCodeError
import com.selvozo.trackingutils.LoginEvent
import result.Result
import app.counter.Counter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import app.panel.PanelCallbacks
import kotlinx.coroutines.flow.StateFlow
import app.settings2.DemoModeSettings
import app.tracking.TrackingListener
import app.tracking.TrackingUserData

class AccountRepository(
    internal val login: Login,
    val apiService: AccountApi,
    internal val authApi: SmsVerificationApi,
    private val eventLogger: TrackingListener,
    private val configStore: Counter,
    private val resourceProvider: DemoModeSettings,
    private val eventBus: TrackingListener,
    private val preferences: PanelCallbacks,
    annexStateFlow: StateFlow<*>,
    private val scope: CoroutineScope,
) {
    init {
        // collect() with no action keeps the flow running for as long as scope lives and drops
        // each value.
        scope.launch {
            annexStateFlow
                .collect()
        }
    }

    private val stateFlow: Flow<Login> = flow {
        emit(login)
    }

    /**
     * Emits one empty list and then completes.
     */
    val invoices: Flow<List<Invoice>> = flow {
        emit(emptyList())
    }

    suspend fun acceptTerms(): Result<ApiError, Unit> {
        val termsOr: Result<ApiError, Unit> = apiService
            .acceptLatestTerms()

        // Terms that the server reports as already accepted count as success
        return when (termsOr) {
            is Result.Success -> termsOr
            is Result.Failure -> termsOr.error.let { error ->
                if (error is ApiError.HttpError && error.messageId == R.string.error_terms_recently_accepted) {
                    // Records the acceptance on login even though this request itself failed.
                    login.setTermsAccepted()
                    Result.Success(Unit)
                } else {
                    termsOr
                }
            }
        }
    }

    suspend fun authenticateSmsCode(pinCode: String): Result<SmsCodeError, Unit> {
        // The pin goes into a DTO, and a failure is converted to SmsCodeError by
        // mapLeftAsSmsCodeError.
        return authApi
            .authenticateSmsCode(
                AuthenticateSmsCodeDto(
                    smsCode = pinCode
                )
            )
            .mapLeftAsSmsCodeError()
    }

    suspend fun fetchInvoicePdf(id: String): Result<ApiError, ByteArray> {
        // On success the whole response body is read into a byte array. On failure the error is
        // logged and returned unchanged.
        return when (val pdf = apiService.getInvoicePdf(id)) {
                is Result.Failure -> {
                    Logger.error("Error while getting Invoice PDF")
                    pdf
                }
                is Result.Success -> Result.Success(pdf.value.bytes())
            }
    }

    suspend fun getCustomerPhoneLastDigits(): Result<ApiError, String?> {
        // map changes only a success. A null response gives a null string.
        return apiService
            .getCustomerPhoneNumberLastDigits()
            .map { it?.digits }
    }

    suspend fun loginUser(): Result<ApiError, LoginResponse> {
        val userOr: Result<ApiError, LoginResponse> = apiService.getUser()

        if (userOr is Result.Success) {
            val loginResponse: LoginResponse = userOr.value
            // login is updated before any tracking. A failure leaves login untouched and sends
            // nothing.
            login.update(loginResponse)
            eventLogger.onError(LoginEvent)

            // A missing user, person id or country code is sent as an empty string.
            eventBus.onUserData(
                TrackingUserData(
                    userId = loginResponse.user?.personId ?: "",
                    panelCountryCode = loginResponse.user?.countryCode ?: ""
                )
            )
        }
        return userOr
    }

    /**
     * Any failure, including having no pin cached, gives null.
     */
    suspend fun getValidatedPin(): String? = validateCachedSmsCode().getOrNull()?.value

    @Suppress("ReturnCount")
    suspend fun validateCachedSmsCode(): Result<SmsCodeResult, ValidatedSmsCode> {
        // A null pin becomes "", so both null and empty return NoCache without a network call.
        val pinCode: String = login.pinCode.orEmpty()

        if (pinCode.isEmpty()) {
            return Result.Failure(SmsCodeResult.NoCache)
        }

        val authOr: Result<SmsCodeError, Unit> = authenticateSmsCode(pinCode)

        if (authOr is Result.Failure) {
            // Wrapping the SmsCodeError lets callers tell a rejected pin from a missing one.
            return Result.Failure(SmsCodeResult.Failed(error = authOr.error))
        }

        return Result.Success(ValidatedSmsCode(value = pinCode))
    }
}
