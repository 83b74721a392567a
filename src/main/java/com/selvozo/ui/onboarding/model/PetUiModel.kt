/*
 * Holds pet details; unlike the other models, its defaults assume one pet is present.
 */
package com.selvozo.ui.onboarding.model

data class PetUiModel(
    val isTherePet: Boolean = true,
    val numberOfPets: Int = 1,
    val petDescription: String = ""
)
