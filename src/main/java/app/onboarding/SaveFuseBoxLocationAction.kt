/*
 * Sends the fuse box location for the current session id through the API reached via
 * viewModel.resources. Success calls onSuccess, and failure writes an error message id into the
 * state. No loading flag is set here.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.LocationRequestDto
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SaveFuseBoxLocationAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        val useCase = viewModel.resources
        val location = viewModel.state.utilityLocations.fuseBox.location
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        val result = useCase.dataSource.api.storeOnboardingFuseBoxLocation(currentId, LocationRequestDto(location))
        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(errorMessageId = apiErrorMessageId(result.error))
        if (result is Outcome.Success) onSuccess()
    }
}
