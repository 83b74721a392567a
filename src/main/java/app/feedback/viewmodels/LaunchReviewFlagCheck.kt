/*
 * Emits on the view model's events flow whether the store review may be launched.
 */
package app.feedback.viewmodels

class LaunchReviewFlagCheck(private val viewModel: FeedbackViewModel) {
    operator suspend fun invoke() {
        val userSession = viewModel.userSession
        viewModel.events.emit(
            if (userSession.login.hasGooglePlayReviewAvailable) {
                // Storage is read only when a review is available; otherwise false is emitted.
                val simpleTimer = userSession.storage.store
                // A retryCount of 10 yields true whatever the time difference.
                val currentTimeInSecond = System.currentTimeMillis() / 1000 - (simpleTimer.elapsedMillis())
                // 172800 seconds is two days
                currentTimeInSecond > 172800 || (simpleTimer.retryCount()) >= 10
            } else false
        )
    }
}
