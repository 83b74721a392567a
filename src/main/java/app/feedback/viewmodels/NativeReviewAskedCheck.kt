/*
 * Requests the native app rating, then reports NativeAppRatingRequest; if the request throws,
 * nothing is reported.
 */
package app.feedback.viewmodels

import com.selvozo.trackingutils.FeedbackEvent

class NativeReviewAskedCheck(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.reviewUseCase.invoke()
        viewModel.trackingUtil.onError(FeedbackEvent.NativeAppRatingRequest)
    }
}
