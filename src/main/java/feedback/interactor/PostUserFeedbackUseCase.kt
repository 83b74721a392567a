/*
 * Holds the dependencies for posting user feedback and runs the posting continuation on the given
 * dispatcher.
 */
package feedback.interactor

import app.bundle.ServiceBundle
import app.tracking.TrackingListener
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.CoroutineScope

class PostUserFeedbackUseCase(
    val login: Login,
    val repository: ServiceBundle,
    scope: CoroutineScope,
    val trackingUtil: TrackingListener,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Rating and free-text comments go straight into the request payload, and the rating also
     * feeds a tracking event.
     */
    data class Params(
        val rating: Int,
        val comments: String
    )

    /** Posts the rating and comments; a success also clears the feedback option. */
    suspend operator fun invoke(params: Params): Result<ApiError, Unit> =
        withContext(dispatcher) { PostUserFeedbackContinuation(this@PostUserFeedbackUseCase, params)() }
}
