/*
 * Saves the key box location and code for the current session id, with the request wrapped in the
 * isLoading flag. A failed result becomes an error message id in the state. A successful one
 * triggers onSuccess before loading is cleared.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.KeyBoxDto
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SaveKeyBoxAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)

        val keyBoxProperties = viewModel.state.accessToProperty.keyBox
        // A null hasCode counts as false, and then both the location and the code are blanked. For
        // example, a key box with a location but hasCode null sends neither value.
        val hasCode = keyBoxProperties.hasCode ?: false
        val code = keyBoxProperties.code
        val location = keyBoxProperties.location
        val useCase = viewModel.dispatcher
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        // Code and location are only sent when the key box has a code
        val result = useCase.dataSource.api.storeOnboardingKeyBox(
            currentId,
            KeyBoxDto(if (hasCode) location else "", if (hasCode) code else "")
        )

        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(
            errorMessageId = apiErrorMessageId(result.error)
        )

        if (result is Outcome.Success) onSuccess()

        // Not loading anymore
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
