package authentication.usecases

import app.auth.credentials.CredentialsSource
import holders.CredentialsHolder

/**
 * The cast throws ClassCastException when credentialsSource is not a CredentialsSource.
 */
suspend fun RefreshCredentialsInvokeCoroutine(credentialsHolder: CredentialsHolder) =
        (credentialsHolder.credentialsSource as CredentialsSource).awaitCredentials()
