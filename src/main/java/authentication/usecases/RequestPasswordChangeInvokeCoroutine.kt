/*
 * Casts the request's credentials source and login, then fetches credentials for the login's
 * username; either cast throws if the type differs.
 */
package authentication.usecases

import app.auth.credentials.CredentialsSource
import com.selvozo.models.Login
import requests.PasswordChangeHolder

suspend fun RequestPasswordChangeInvokeCoroutine(request: PasswordChangeHolder) =
        (request.credentialsSource as CredentialsSource).fetchCredentials((request.login as Login).username)
