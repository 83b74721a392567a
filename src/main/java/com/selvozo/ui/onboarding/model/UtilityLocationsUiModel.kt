/*
 * Groups fuse box and water valve locations with free-text directions, all defaulting to empty
 * text.
 */
package com.selvozo.ui.onboarding.model

data class UtilityLocationsUiModel(
    val fuseBox: UtilityLocationUiModel = UtilityLocationUiModel(),
    val waterValve: UtilityLocationUiModel = UtilityLocationUiModel(),
    val directions: String = ""
)
