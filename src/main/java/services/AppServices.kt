package services

import app.auth.credentials.CredentialsSource
import authentication.usecases.RefreshCredentialsInvokeCoroutine
import com.selvozo.authentication.data.model.CredentialsModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reloads the stored credentials through the credentials source; callers run it on [dispatcher].
 */
class AppServices(
    val credentialsSource: CredentialsSource,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun refreshCredentials(): CredentialsModel = RefreshCredentialsInvokeCoroutine(this)
}
