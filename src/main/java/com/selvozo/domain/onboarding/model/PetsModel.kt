package com.selvozo.domain.onboarding.model

/**
 * Domain model for pets step data.
 */
data class PetsModel (
    val numberOfPets: Int,
    val petsDescription: String?
)
