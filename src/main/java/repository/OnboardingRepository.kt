package repository

import onboarding.OnboardingApi

/**
 * The onboarding endpoints of a panel (steps and the answers stored for each step).
 */
class OnboardingRepository(val api: OnboardingApi)
