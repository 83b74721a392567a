/*
 * Turns the Auth0 Callback result into a resumed coroutine, giving Success on success or a Failure
 * whose ApiError is chosen from the failure's nested cause.
 */
package app.auth.credentials

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.selvozo.models.error.ApiError
import java.net.SocketTimeoutException
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import result.Result

internal class CredentialsResultCallback(
    private val mapper: CredentialsRepository,
    private val continuation: Continuation<Result<ApiError, Unit>>
) : Callback<Void?, AuthenticationException> {

    override fun onSuccess(result: Void?) {
        continuation.resume(Result.Success(Unit))
    }

    override fun onFailure(error: AuthenticationException) {
        Timber.d("Failure: $error")
        // The network failure is wrapped twice inside the reported error
        val thr = error.cause?.cause
        // For example, an UnknownHostException two causes deep becomes ConnectionProblem, and a
        // shorter cause chain yields null and falls through to Unknown.
        val apiError = when (thr) {
            is UnknownHostException -> ApiError.ConnectionProblem("")
            is SocketTimeoutException -> ApiError.Timeout("")
            else -> ApiError.Unknown("")
        }
        continuation.resume(Result.Failure(apiError))
    }
}
