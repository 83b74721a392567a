package location

import onboarding.OnboardingApi

/**
 * The utility locations of the property (fuse box, water valve), stored through the onboarding endpoints.
 */
class LocationRepository(val api: OnboardingApi)
