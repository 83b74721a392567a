/*
 * Adapts Auth0's credentials callback to a suspended coroutine, resuming it once with either the
 * received Credentials or the AuthenticationException wrapped in a Result.
 */
package app.auth

import result.Result
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CredentialsCallback(
	private val continuation: Continuation<Result<AuthenticationException, Credentials>>
): Callback<Credentials, AuthenticationException> {
	override fun onSuccess(result: Credentials) = continuation.resume(Result.Success(result))
	/**
	 * The exception is passed through as is, unlike the logout callback.
	 */
	override fun onFailure(error: AuthenticationException) = continuation.resume(Result.Failure(error))
}
