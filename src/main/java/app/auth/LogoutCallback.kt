/*
 * Resumes a suspended logout coroutine from Auth0's logout callback, turning success into a Unit
 * Result.
 */
package app.auth

import app.auth.error.CredentialError
import result.Result
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LogoutCallback(
	private val continuation: Continuation<Result<CredentialError, Unit>>
): Callback<Void?, AuthenticationException> {
	override fun onSuccess(result: Void?) = continuation.resume(Result.Success(Unit))
	/**
	 * The AuthenticationException is not kept; every failure becomes the single
	 * LogoutCredentialError value.
	 */
	override fun onFailure(error: AuthenticationException) = continuation.resume(
		Result.Failure(
			CredentialError.LogoutCredentialError
		)
	)
}
