/*
 * Receives the answer to the password login started in CredentialsRepository.login and hands it
 * back to that repository. On success it sends LoginSuccess, sets the logged-in-previously flag
 * and stores the credentials. On failure it sends LoginFail, records a non-fatal exception unless
 * the cause is a NetworkErrorException, then publishes the error through reportError.
 */
package app.auth.credentials

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.NetworkErrorException
import com.auth0.android.result.Credentials
import com.selvozo.trackingutils.Auth0LoginEvent

class MigrationCallback(
        private val owner: CredentialsRepository,
    ) : Callback<Credentials, AuthenticationException> {
    override fun onSuccess(payload: Credentials) {
        owner.run {
            statusReporter.onError(Auth0LoginEvent.LoginSuccess)
            // Set before storing, so it stays true even when storeCredentials fails.
            loginState.setUserLoggedInPreviously(true)
            storeCredentials(payload)
        }
    }

    override fun onFailure(error: AuthenticationException) {
        owner.run {
            statusReporter.onError(Auth0LoginEvent.LoginFail)
            if (error.cause !is NetworkErrorException) {
                logger.recordException(RuntimeException("Auth0 migration Non fatal Error", error))
            }
            reportError(error)
        }
    }
}
