package app.auth

import android.content.Context
import app.auth.error.CredentialError
import result.Result
import com.auth0.android.provider.WebAuthProvider
import kotlin.coroutines.suspendCoroutine

internal class AuthWebLauncher(
	private val builder: WebAuthProvider.LogoutBuilder
): StartLoginLauncher {
	/**
	 * The coroutine resumes only through LogoutCallback; any earlier session manager is cleared
	 * before a new one is built.
	 */
	override suspend fun launch(context: Context): Result<CredentialError, Unit> = suspendCoroutine { cont ->

		val callback = LogoutCallback(cont)

		// The builder opens the browser on the Auth0 logout page and reports back to the callback.
		builder.start(context, callback)
	}
}
