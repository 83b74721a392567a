/*
 * Contract for a suspending login that yields Auth0 credentials or a CredentialError.
 */
package app.auth

import android.content.Context
import app.auth.error.CredentialError
import result.Result
import com.auth0.android.result.Credentials

interface LoginLauncher {
	suspend fun login(
		context: Context
	): Result<CredentialError, Credentials>
}
