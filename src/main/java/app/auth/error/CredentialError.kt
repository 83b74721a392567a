package app.auth.error

import J3.b_2
import com.selvozo.authentication.data.error.ErrorType

sealed interface CredentialError {
    /**
     * Defaults describe an unclassified failure: GENERAL, with no cause.
     */
    data class LoginCredentialError(
        val errorType: ErrorType = ErrorType.GENERAL,
        val cause: b_2? = null,
    ) : CredentialError

    data object RecoverCredentialError : CredentialError

    data object LogoutCredentialError : CredentialError
}
