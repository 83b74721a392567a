package com.selvozo.ui.onboarding.view.route

/**
 * The onboarding wizard's screens in flow order. Each constant's name is its NavHost route, so the
 * routes registered in OnboardingNavGraph must match these names exactly.
 */
enum class OnboardingDestinations {
    INITIAL,
    WELCOME,
    SECURITY_INFORMATION_MAIN,
    VERIFICATION_WORDS,
    CONTACTS,
    PET_MAIN,
    PET_HAS_PET,
    PET_NUMBER,
    PET_DESCRIPTION,
    ACCESS_TO_PROPERTY_MAIN,
    HAS_SMART_LOCK,
    SMART_LOCK_INPUT,
    HAS_KEY_BOX,
    KEY_BOX_INPUT,
    HAS_BUILDING_CODE,
    BUILDING_CODE_INPUT,
    HAS_COMMUNITY_CODE,
    COMMUNITY_CODE_INPUT,
    UTILITY_LOCATIONS_MAIN,
    FUSE_BOX_KNOWN,
    FUSE_BOX_LOCATION,
    WATER_VALVE_KNOWN,
    WATER_VALVE_LOCATION,
    DIRECTIONS,
    ALL_SET,
}
