package authentication.usecases

import app.auth.credentials.CredentialsSource
import ni.z_2

/**
 * credentialsRepository is public because LoginInvokeCoroutine calls it directly.
 */
class LoginUseCase(
    val credentialsRepository: CredentialsSource,
    private val sessionStore: z_2,
) {
    data class Params(
        val user: String,
        val password: String
    )
}
