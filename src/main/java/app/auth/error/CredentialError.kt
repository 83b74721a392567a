/*
 * Models three credential failure kinds in a sealed hierarchy, so a when over them can be
 * exhaustive; only the login case carries an error category and an optional SDK cause.
 */
package app.auth.error

import com.auth0.android.authentication.AuthenticationException
import com.selvozo.authentication.data.error.ErrorType

sealed interface CredentialError {
    data class LoginCredentialError(
        val errorType: ErrorType = ErrorType.GENERAL,
        val cause: AuthenticationException? = null,
    ) : CredentialError

    data object RecoverCredentialError : CredentialError

    data object LogoutCredentialError : CredentialError
}
