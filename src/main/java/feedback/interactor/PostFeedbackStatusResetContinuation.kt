/*
 * Applies the given review and feedback flags to login, resets the store, then posts a
 * native-rating reset for login's current person id and returns the client's result.
 */
package feedback.interactor

import com.selvozo.data.feedback.dto.ResetNativeRatingDto
import result.Result
import com.selvozo.models.error.ApiError

class PostFeedbackStatusResetContinuation(
    private val hasGooglePlayReview: Boolean?,
    private val hasFeedbackOption: Boolean?,
    private val state: PanelRequestService
) {

    suspend operator fun invoke(
    ): Result<ApiError, Unit> =
        with(state) {
            hasGooglePlayReview?.let {
                login.hasGooglePlayReviewAvailable = it
            }

            hasFeedbackOption?.let {
                login.hasFeedbackOptionAvailable = it
            }

            repository.store.reset()

            val personId = login.personId

            // A null flag skips its login update and sends null in this payload; otherwise a
            // hasFeedbackOption of true sends hasDeclinedFeedback false, and false sends true.
            val payload = ResetNativeRatingDto(
                isNativeRatingAvailable = hasGooglePlayReview,
                hasDeclinedFeedback = hasFeedbackOption?.not()
            )

            repository.client.postUserNativeReset(personId, payload)
        }
}
