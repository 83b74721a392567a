package app.auth

import android.content.Context
import app.auth0.ErrorMessage
import app.callbacks2.ScreenCallback
import app.result.Result
import com.auth0.android.result.Credentials

internal interface LoginLauncher {
	/**
	 * Failures come back as an ErrorMessage result rather than being thrown.
	 */
	suspend fun login(
		context: Context,
		request: ScreenCallback
	): Result<Credentials, ErrorMessage>
}
