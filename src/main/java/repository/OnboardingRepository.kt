package repository

import onboarding2.OnboardingRemoteSource
import onboarding2.OnboardingSession

/**
 * The onboarding endpoints of a panel (the building code step).
 */
class OnboardingRepository(val panelStore: OnboardingSession, val remoteDataSource: OnboardingRemoteSource)
