/*
 * Sends the smart lock code for the current session id through the API reached via
 * viewModel.userProfile, with isLoading raised for the duration. Failure stores an error message
 * id and success calls onSuccess. isLoading is cleared after either outcome.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.SmartLockDto
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SaveSmartLockAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)

        val smartLockProperties = viewModel.state.accessToProperty.smartLock
        // A null hasCode is read as false, so the code is held back unless hasCode is explicitly
        // true.
        val hasSmartlock = smartLockProperties.hasCode ?: false
        val smartlockCode = smartLockProperties.code
        val useCase = viewModel.userProfile
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        // The code is only sent when the smart lock has one
        val result = useCase.dataSource.api.storeOnboardingSmartLock(
            currentId,
            SmartLockDto(if (hasSmartlock) smartlockCode else "")
        )

        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(
            errorMessageId = apiErrorMessageId(result.error)
        )
        if (result is Outcome.Success) onSuccess()

        // Not loading anymore
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
