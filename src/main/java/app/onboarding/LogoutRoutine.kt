package app.onboarding

/**
 * The logout runs in a launched coroutine, so this returns before it completes.
 */
fun OnboardingViewModel.logout() {
    launch {
        logoutManager.logout()
    }
}
