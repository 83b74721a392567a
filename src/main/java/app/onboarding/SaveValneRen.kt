/*
 * Sends the question and answer from state.valneRen, together with the stored panel id, through
 * the services API client. isSaving is true during the call. A failure stores a mapped error
 * message id in state, a success calls onSuccess, and isSaving is cleared after both checks.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.media.ErrorStringMapper
import com.selvozo.data.onboarding.dto.ValneRenRequestDto
import kotlinx.coroutines.launch
import result.Result

fun OnboardingViewModel.saveValneRen(onSuccess: () -> Unit) {
    viewModelScope.launch {
        state = state.copy(isSaving = true)

        val question = state.valneRen.question
        val answer = state.valneRen.answer

        val panelId = services.panelIdProvider.storage.getPanelId()
        val result = services.apiClient.api.storeOnboardingValneRen(
            panelId = panelId,
            valneRen = ValneRenRequestDto(
                question = question,
                answer = answer
            )
        )

        if (result is Result.Failure) {
            state = state.copy(errorMessageId = ErrorStringMapper.apiErrorMessageId(result.error))
        }
        if (result is Result.Success) {
            onSuccess()
        }

        state = state.copy(isSaving = false)
    }
}
