/*
 * Sends the onboarding community access code to the API for the current session id, with isLoading
 * raised for the duration of the call. A failed result becomes an error message id in the state,
 * and a successful one runs the caller's onSuccess before isLoading is cleared.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.CommunityCodeDto
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SaveCommunityCodeAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)

        val communityAccessProperties = viewModel.state.accessToProperty.communityAccessCode
        // A null hasCode is treated as false, so in that case an empty string goes into the
        // request instead of the stored code.
        val hasCommunityAccessCode = communityAccessProperties.hasCode ?: false
        val code = communityAccessProperties.code
        val useCase = viewModel.addressRepository
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        // The code is only sent when the user has one
        val result = useCase.dataSource.api.storeOnboardingCommunityCode(
            currentId,
            CommunityCodeDto(if (hasCommunityAccessCode) code else "")
        )

        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(
            errorMessageId = apiErrorMessageId(result.error)
        )
        if (result is Outcome.Success) onSuccess()

        // Not loading anymore
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
