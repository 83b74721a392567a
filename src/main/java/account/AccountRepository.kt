package account

import app.data.api.AccountApi
import app.data.api.SmsVerificationApi
import app.fragment.applyLockStatus
import arrow.core.Either
import arrow.core.recover
import com.selvozo.R
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.Login
import com.selvozo.models.LoginResponse
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.error.mapLeftAsSmsCodeError
import app.counter.Counter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger2
import app.panel.PanelCallbacks
import qi.j0_2
import app.settings2.DemoModeSettings
import app.tracking.TrackingListener
import app.tracking.TrackingUserData

class AccountRepository(
    private val login: Login,
    private val apiService: AccountApi,
    private val authApi: SmsVerificationApi,
    private val eventLogger: EventLogger,
    private val configStore: Counter,
    private val resourceProvider: DemoModeSettings,
    private val eventBus: TrackingListener,
    private val preferences: PanelCallbacks,
    annexStateFlow: j0_2,
    private val scope: CoroutineScope,
) {
    init {
        scope.launch {
            annexStateFlow
                .applyLockStatus()
        }
    }

    private val stateFlow: Flow<Login> = flow {
        emit(login)
    }

    /**
     * Emits one empty list and completes.
     */
    val invoices: Flow<List<Invoice>> = flow {
        emit(emptyList())
    }

    suspend fun acceptTerms(): Either<ApiError, Unit> {
        val termsOr: Either<ApiError, Unit> = apiService
            .acceptLatestTerms()

        // Terms that the server reports as already accepted count as success
        return termsOr
            .recover { error ->
                if (error is ApiError.HttpError && error.messageId == R.string.error_terms_recently_accepted) {
                    // The local login is marked as accepted too, so it agrees with the server
                    // instead of offering the terms again.
                    login.setTermsAccepted()
                    Either.Right(Unit)
                } else {
                    // Any other error, including other HTTP errors, is passed through unchanged.
                    Either.Left(error)
                }.bind()
            }
    }

    suspend fun authenticateSmsCode(pinCode: String): Either<SmsCodeError, Unit> {
        return authApi
            .authenticateSmsCode(
                AuthenticateSmsCodeDto(
                    pinCode = pinCode
                )
            )
            .mapLeftAsSmsCodeError()
    }

    suspend fun fetchInvoicePdf(id: String): Either<ApiError, ByteArray> {
        return apiService
            .getInvoicePdf(id)
            .fold(
                ifLeft = { error ->
                    Logger2.error("Error while getting Invoice PDF")
                    Either.Left(error)
                },
                ifRight = { Either.Right(it.bytes()) }
            )
    }

    suspend fun getCustomerPhoneLastDigits(): Either<ApiError, String> {
        return apiService
            .getCustomerPhoneNumberLastDigits()
            .map { it.digits }
    }

    suspend fun loginUser(): Either<ApiError, LoginResponse> {
        val userOr: Either<ApiError, LoginResponse> = apiService.getUser()

        // The login update and tracking calls run only on success; a failed fetch changes nothing.
        return userOr.onRight { loginResponse: LoginResponse ->
            login.update(loginResponse)
            eventLogger.userLoggedIn(null, "login")

            eventBus.setData(
                TrackingUserData(
                    code = loginResponse.user?.personId ?: "",
                    name = loginResponse.user?.countryCode ?: ""
                )
            )
        }
    }

    /**
     * Both NoCache and Failed collapse to null here; callers cannot tell them apart.
     */
    suspend fun getValidatedPin(): String? = validateCachedSmsCode().getOrNull()?.pin

    @Suppress("ReturnCount")
    suspend fun validateCachedSmsCode(): Either<SmsCodeResult, ValidatedSmsCode> {
        val pinCode: String = login.pinCode

        // An empty cached pin means nothing to check, so no network call is made and NoCache is
        // returned.
        if (pinCode.isEmpty()) {
            return Either.Left(SmsCodeResult.NoCache)
        }

        val authOr: Either<SmsCodeError, Unit> = authenticateSmsCode(pinCode)

        // The return inside onLeft leaves the whole function, so a rejected cached pin becomes
        // Failed carrying the server error and never reaches the success line.
        authOr.onLeft { error: SmsCodeError ->
            return Either.Left(SmsCodeResult.Failed(cause = error))
        }

        return Either.Right(ValidatedSmsCode(pin = pinCode))
    }
}
