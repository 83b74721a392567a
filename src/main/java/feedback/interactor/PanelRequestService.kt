package feedback.interactor

import app.bundle.ServiceBundle
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Result

/**
 * Resets the native-rating (Play review) status once the review was asked for: the login flags,
 * the local trigger count and the server's record, through [PostFeedbackStatusResetContinuation].
 * By default the Play review is marked as no longer available and the feedback option is left as
 * it is.
 */
class PanelRequestService(
    val login: Login,
    val repository: ServiceBundle,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        hasGooglePlayReview: Boolean? = false,
        hasFeedbackOption: Boolean? = null,
    ): Result<ApiError, Unit> =
        withContext(dispatcher) {
            PostFeedbackStatusResetContinuation(hasGooglePlayReview, hasFeedbackOption, this@PanelRequestService)()
        }
}
