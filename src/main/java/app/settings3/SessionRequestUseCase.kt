/*
 * Changes the security questions for the session's current panel using three supplied answers.
 */
package app.settings3

import app.panel.usecase.PmsRepositoryHolder
import settings.SettingsRepository

class SessionRequestUseCase(private val session: PmsRepositoryHolder, private val api: SettingsRepository) {
    /**
     * Answers are passed in the order two, three, one, and a null first or second answer becomes
     * an empty string.
     */
    suspend operator fun invoke(answerOne: String?, answerTwo: String?, answerThree: String) =
        api.changeSecurityQuestions(session.pmsRepository.getPanelId(), answerTwo.orEmpty(), answerThree, answerOne.orEmpty())
}
