package app.auth

import android.content.Context
import app.auth.credentials.CredentialsSource
import app.auth.error.CredentialError
import app.auth.error.toErrorType
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import kotlin.coroutines.suspendCoroutine
import result.Result

/**
 * Universal login: opens the Auth0 login page in the browser, then stores the credentials it
 * returns, or reports the failure, through the credentials repository.
 */
internal class WebLoginLauncher(
	private val builder: WebAuthProvider.Builder,
	private val credentialsRepository: CredentialsSource,
) : LoginLauncher {
	override suspend fun login(context: Context): Result<CredentialError, Credentials> {
		val result = suspendCoroutine { cont -> builder.start(context, CredentialsCallback(cont)) }
		return when (result) {
			is Result.Success -> {
				credentialsRepository.storeCredentials(result.value)
				result
			}
			is Result.Failure -> {
				credentialsRepository.reportError(result.error)
				Result.Failure(CredentialError.LoginCredentialError(result.error.toErrorType(), result.error))
			}
		}
	}
}
