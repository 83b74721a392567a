/*
 * Dismisses proactive feedback remotely and hides the bubble only on success.
 */
package app.home

import result.Result

internal suspend fun HomeViewModel.dismissProactiveFeedbackBubble() {
	when (panelRequestService.dismissFeedback()) {
		is Result.Success -> proactiveFeedbackVisible.value = false
		is Result.Failure -> {
		}
	}
}
