/*
 * Bundles a credentials source and a dispatcher with a Params record of user and password for
 * login.
 */
package authentication.usecases

import app.auth.credentials.CredentialsSource
import kotlinx.coroutines.CoroutineDispatcher

class LoginUseCase(
    val credentialsRepository: CredentialsSource,
    val dispatcher: CoroutineDispatcher,
) {
    data class Params(
        val user: String,
        val password: String
    )
}
