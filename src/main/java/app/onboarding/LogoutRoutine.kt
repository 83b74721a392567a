/*
 * Starts the logout manager's logout in a view model coroutine and does not touch the onboarding
 * state.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OnboardingViewModel.logout() {
    viewModelScope.launch {
        logoutManager.logout()
    }
}
