/*
 * Resolves the person id and then hands off to the use case's status lookup. A non-empty id
 * already on login is used directly; otherwise the user is fetched from settings, its id is stored
 * on login, and the lookup runs with that id.
 */
package feedback.interactor

import com.selvozo.domain.feedback.model.FeedbackDomainDto
import logging.AndroidLogger
import result.Result

class GetFeedbackStatusInvokeContinuation(private val useCase: GetFeedbackStatusUseCase) {

    suspend operator fun invoke(
    ): FeedbackDomainDto =
        with(useCase) {
            if (login.personId.isNotEmpty()) return getFeedbackStatus(login.personId)

            when (val result = repository.settings.getUser()) {
                is Result.Success -> {
                    // A null user or personId ends the call with a default value and leaves login
                    // unchanged.
                    val person = result.value.user?.personId ?: return FeedbackDomainDto()

                    login.updatePersonId(person)

                    getFeedbackStatus(person)
                }
                is Result.Failure -> {
                    AndroidLogger.getInstance().logWarning("There was an error while trying to retrieve the person info!")
                    login.apply {
                        hasFeedbackOptionAvailable = false
                        hasGooglePlayReviewAvailable = false
                    }
                    FeedbackDomainDto()
                }
            }
        }
}
