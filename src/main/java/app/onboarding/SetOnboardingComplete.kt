/*
 * Marks onboarding complete for the stored panel id and ignores the call's result.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OnboardingViewModel.setComplete() {
    viewModelScope.launch {
        val panelId = onboardingServices.panelIdProvider.storage.getPanelId()
        onboardingServices.apiClient.api.setOnboardingComplete(panelId)
    }
}
