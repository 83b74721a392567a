/*
 * Entry point for the feedback status flow. invoke switches to the given dispatcher and runs the
 * id-resolving continuation, which calls back into getFeedbackStatus, so both continuations share
 * this instance's login and repository.
 */
package feedback.interactor

import app.bundle.ServiceBundle
import com.selvozo.domain.feedback.model.FeedbackDomainDto
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFeedbackStatusUseCase(
    val login: Login,
    val repository: ServiceBundle,
    val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
    ): FeedbackDomainDto =
        withContext(dispatcher) {
            GetFeedbackStatusInvokeContinuation(this@GetFeedbackStatusUseCase)()
        }

    suspend fun getFeedbackStatus(
        personId: String
    ): FeedbackDomainDto =
        GetFeedbackStatusContinuation(this)(personId)
}
