/*
 * Contract for a suspending launch that reports only completion or a CredentialError.
 */
package app.auth

import android.content.Context
import app.auth.error.CredentialError
import result.Result

interface StartLoginLauncher {
	suspend fun launch(context: Context): Result<CredentialError, Unit>
}
