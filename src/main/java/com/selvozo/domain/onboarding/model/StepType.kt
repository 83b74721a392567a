/*
 * Lists the onboarding steps; declaration order fixes each constant's ordinal value.
 */
package com.selvozo.domain.onboarding.model

enum class StepType {
    SECURITY_INFORMATION,
    PETS,
    ACCESS_TO_PROPERTY,
    UTILITY_LOCATION
}
