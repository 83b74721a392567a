/*
 * Stores the directions from the utility locations state for the current session id. isLoading is
 * set before the API call and is cleared only after the result is handled, whether it succeeded or
 * failed. This means onSuccess runs while the loading flag is still true.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.DirectionsRequestDto
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SaveDirectionsCommentsAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)

        val directions = viewModel.state.utilityLocations.directions
        val useCase = viewModel.utilityRepository
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        val result = useCase.dataSource.api.storeOnboardingDirections(currentId, DirectionsRequestDto(directions))

        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(
            errorMessageId = apiErrorMessageId(result.error)
        )
        if (result is Outcome.Success) onSuccess()

        // Not loading anymore
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
