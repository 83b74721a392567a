/*
 * Sends the water valve location from state, together with the stored panel id, through
 * locationRepository's API client. isSaving is set around the call. A failure stores a mapped
 * error message id, and a success invokes onSuccess.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.media.ErrorStringMapper
import com.selvozo.data.onboarding.dto.LocationRequestDto
import kotlinx.coroutines.launch
import result.Result

fun OnboardingViewModel.saveWaterValveLocation(onSuccess: () -> Unit) {
    viewModelScope.launch {
        state = state.copy(isSaving = true)

        val location = state.utilityLocations.waterValve.location
        val panelId = locationRepository.panelIdProvider.storage.getPanelId()
        val result = locationRepository.apiClient.api.storeOnboardingWaterValveLocation(
            panelId,
            LocationRequestDto(location)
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
