package app.auth

import android.content.Context
import app.auth0.ErrorMessage
import app.result.Result

interface StartLoginLauncher {
	/**
	 * Suspends until launch finishes; success carries no data.
	 */
	suspend fun launch(context: Context): Result<Unit, ErrorMessage>
}
