package app.actions2

import onboarding.OnboardingApi

/**
 * The directions to the property, stored through the onboarding endpoints.
 */
class AddressRepository(val api: OnboardingApi)
