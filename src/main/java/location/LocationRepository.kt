package location

/**
 * The utility locations of the property (water valve), stored through the onboarding endpoints.
 */
typealias LocationRepository = app.actions2.OnboardingServices
