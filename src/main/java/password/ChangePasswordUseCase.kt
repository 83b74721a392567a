package password

import app.auth.credentials.CredentialsSource
import authentication.usecases.RequestPasswordChangeInvokeCoroutine
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import requests.PasswordChangeHolder
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Asks the sign-in service to e-mail the signed-in user a link to change the password; the user
 * name is the address. The request itself is the code's RequestPasswordChangeInvokeCoroutine.
 */
class ChangePasswordUseCase(
    private val credentialsSource: CredentialsSource,
    private val login: Login,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Result<ApiError, Unit> =
        withContext(dispatcher) { RequestPasswordChangeInvokeCoroutine(PasswordChangeHolder(credentialsSource, login)) }
}
