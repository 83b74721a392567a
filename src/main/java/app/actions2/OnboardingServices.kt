package app.actions2

import onboarding2.OnboardingRemoteSource
import onboarding2.OnboardingSession

/**
 * The onboarding endpoints that the onboarding screen uses (verification words, completion).
 */
class OnboardingServices(val panelIdProvider: OnboardingSession, val apiClient: OnboardingRemoteSource)
