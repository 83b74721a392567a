/*
 * Gathers the onboarding screen's state into one immutable snapshot. Every field has a default, so
 * OnboardingStateUiModel() gives an empty starting state whose error is null.
 */
package com.selvozo.ui.onboarding.model

import com.selvozo.models.PanelListItem

data class OnboardingStateUiModel(
    val onboardingData: OnboardingUiModel = OnboardingUiModel(),
    val valneRen: ValneRenUiModel = ValneRenUiModel(),
    val utilityLocations: UtilityLocationsUiModel = UtilityLocationsUiModel(),
    val panelList: List<PanelListItem> = listOf(),
    val error: Int? = null
)
