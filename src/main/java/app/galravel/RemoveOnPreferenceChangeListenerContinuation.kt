/*
 * When invoked, unregisters the given settings listener from the review prompt's repository.
 */
package app.galravel

import app.liveapp3.SettingsListener
import app.liveapp3.SettingsStore
import feedback.interactor.GooglePlayReviewPrompt

class RemoveOnPreferenceChangeListenerContinuation(
    private val useCase: GooglePlayReviewPrompt,
    private val listener: SettingsListener,
) {
    /**
     * The cast to SettingsStore throws ClassCastException if the repository is of any other type.
     */
    suspend operator fun invoke() {
        (useCase.repository as SettingsStore).removeListener(listener = listener)
    }
}
