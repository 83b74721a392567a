/*
 * Decides from the fetched feedback status whether the home screen offers the feedback option.
 */
package app.home

import com.selvozo.domain.feedback.model.FeedbackDomainDto
import com.selvozo.trackingutils.RateToastEvent

internal suspend fun HomeViewModel.appFeedbackOptionStatus() {
    val result: FeedbackDomainDto = feedbackStatusUseCase.fetchFeedbackStatus()
    // Declining earlier hides the option even when it is available.
    feedbackOptionAvailable.value =
        (result.isFeedbackOptionAvailable && !result.hasDeclinedFeedback)
    if (feedbackOptionAvailable.value) trackingUtil.onError(RateToastEvent.DialogShown)
}
