/*
 * Sends the building access code held in the state to the onboarding API for the stored panel id.
 * It then either calls onSaved or records an API error message id. The loading flag is raised
 * first and cleared after either outcome.
 */
package app.onboarding

import result.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.media.ErrorStringMapper
import com.selvozo.data.onboarding.dto.BuildingCodeDto

fun OnboardingViewModel.saveBuildingCode(onSaved: () -> Unit) {
    viewModelScope.launch {
        setState(getState().copy(isLoading = true))
        // A null hasCode counts as false, so an empty code is sent even when a code is held in the
        // state.
        val hasBuildingCode = getState().accessToProperty.buildingAccessCode.hasCode ?: false
        val code = getState().accessToProperty.buildingAccessCode.code
        val panelId = onboardingRepository.panelStore.storage.getPanelId()
        // An empty code is sent when the user has no building code
        when (val result = onboardingRepository.remoteDataSource.api.storeOnboardingBuildingCode(
            panelId,
            BuildingCodeDto(
                code = if (hasBuildingCode) code else ""
            ))
        ) {
            is Result.Failure -> {
                setState(
                    getState().copy(
                        errorMessageId = ErrorStringMapper.apiErrorMessageId(result.error)
                    )
                )
            }
            is Result.Success -> {
                // onSaved runs while isLoading is still true, and an errorMessageId left from an
                // earlier failure is not cleared here.
                onSaved()
            }
        }
        setState(getState().copy(isLoading = false))
    }
}
