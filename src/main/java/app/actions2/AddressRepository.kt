package app.actions2

/**
 * Stores the property's gate (community) code through the onboarding endpoints, as the other
 * step savers do.
 */
typealias AddressRepository = onboarding2.StoreOnboardingStepUseCase
