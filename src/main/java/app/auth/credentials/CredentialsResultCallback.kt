package app.auth.credentials

import J3.b_2
import L3.a_2
import com.selvozo.models.error.ApiError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import result.Result

/**
 * Each instance must complete exactly once, since resuming the same continuation a second time
 * throws.
 */
internal class CredentialsResultCallback(
    private val mapper: CredentialsRepository,
    private val continuation: Continuation<Result<ApiError, Unit>>
) : a_2<Void?, b_2> {

    override fun a(result: Void?) {
        continuation.resume(Result.Success(Unit))
    }

    override fun b(error: b_2) {
        ij.a_2.a("Failure: $error")
        // The network failure is wrapped twice inside the reported error
        val thr = error.cause?.cause
        // Only the cause's cause is checked. A null or other cause maps to Unknown.
        val apiError = when (thr) {
            is UnknownHostException -> ApiError.ConnectionProblem("")
            is SocketTimeoutException -> ApiError.Timeout("")
            else -> ApiError.Unknown("")
        }
        continuation.resume(Result.Failure(apiError))
    }
}
