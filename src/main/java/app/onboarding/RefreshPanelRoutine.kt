/*
 * Forces a panel refresh through the session store and records in the state whether the panel's
 * installation is inactive, with the loading flag set around the call. Any status other than
 * Active counts as inactive.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.Result
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent

fun OnboardingViewModel.refreshPanel() {
    viewModelScope.launch {
        setState(getState().copy(isLoading = true))
        when (val response = sessionStore.refreshPanel(true)) {
            is Result.Success -> {
                response.value.let { panel ->
                    val isInactive = panel.installationStatus != InstallationStatusModel.Active
                    // An inactive panel is reported as the failure action and an Active one as the
                    // success action, and both go through trackingUtil.onError.
                    val installationEvent = if (isInactive) DigitalOnboardingInstallationEvent.AccessAlarmSystemFailureAction else DigitalOnboardingInstallationEvent.AccessAlarmSystemSuccessAction
                    trackingUtil.onError(installationEvent)
                    setState(getState().copy(isInactive = isInactive))
                }
            }
            is Result.Failure -> {}
        }
        // Runs after both branches, so a failed refresh only clears loading and leaves isInactive
        // unchanged.
        setState(getState().copy(isLoading = false))
    }
}
