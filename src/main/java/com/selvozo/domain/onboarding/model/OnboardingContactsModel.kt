package com.selvozo.domain.onboarding.model

/**
 * Domain model for contacts step data.
 */
data class OnboardingContactsModel(
    val contacts: List<OnboardingContactDomainModel> = emptyList(),
    val limits: LimitsModel = LimitsModel(
        resident = 0,
        neighbour = 0,
        other = 0
    ),
    val canAdministerContacts: Boolean = false
)
