package app.actions2

import onboarding.OnboardingApi

/**
 * The onboarding endpoints that the onboarding screen uses.
 */
class OnboardingServices(val api: OnboardingApi)
