/*
 * Casts the holder's credentialsSource to CredentialsSource and returns what its awaitCredentials
 * yields.
 */
package authentication.usecases

import app.auth.credentials.CredentialsSource
import services.AppServices

suspend fun RefreshCredentialsInvokeCoroutine(credentialsHolder: AppServices) =
        (credentialsHolder.credentialsSource as CredentialsSource).awaitCredentials()
