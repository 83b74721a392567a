/*
 * Holds whether one utility's place is known and its free-text location.
 */
package com.selvozo.ui.onboarding.model

data class UtilityLocationUiModel(
    val knownPlace: Boolean = true,
    val location: String = ""
)
