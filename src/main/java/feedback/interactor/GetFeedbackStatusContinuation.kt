/*
 * Fetches a person's feedback status from the client, copies two of its flags onto the shared
 * login object, and returns all three flags as a domain value. On failure it logs a warning, sets
 * both login flags to false and returns a default domain value, so callers get a value rather than
 * an error.
 */
package feedback.interactor

import com.selvozo.domain.feedback.model.FeedbackDomainDto
import logging.AndroidLogger
import result.Result

class GetFeedbackStatusContinuation(private val useCase: GetFeedbackStatusUseCase) {

    suspend operator fun invoke(
        personId: String,
    ): FeedbackDomainDto =
        with(useCase) {
            when (val result = repository.client.getFeedbackStatus(personId)) {
                is Result.Success -> {
                    val status = result.value
                    val isNativeRatingAvailable = status.isNativeRatingAvailable
                    val isFeedbackOptionAvailable = status.isFeedbackOptionAvailable
                    val hasDeclinedFeedback = status.hasDeclinedFeedback
                    // Login is updated before the result is built, so other readers of login see
                    // the same availability the caller receives; hasDeclinedFeedback is returned
                    // but not stored on login.
                    login.apply {
                        hasFeedbackOptionAvailable = isFeedbackOptionAvailable
                        hasGooglePlayReviewAvailable = isNativeRatingAvailable
                    }
                    FeedbackDomainDto(
                        isNativeRatingAvailable = isNativeRatingAvailable,
                        isFeedbackOptionAvailable = isFeedbackOptionAvailable,
                        hasDeclinedFeedback = hasDeclinedFeedback
                    )
                }
                is Result.Failure -> {
                    AndroidLogger.getInstance().logWarning("There was an error while trying to retrieve the feedback status!")
                    login.apply {
                        hasFeedbackOptionAvailable = false
                        hasGooglePlayReviewAvailable = false
                    }
                    FeedbackDomainDto()
                }
            }
        }
}
