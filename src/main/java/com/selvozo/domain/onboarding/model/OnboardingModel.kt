package com.selvozo.domain.onboarding.model

import com.selvozo.domain.panel.model.PanelListItemModel

/**
 * Domain model for the onboarding data, which contains a list of the steps.
 */
data class OnboardingModel(
    val userName: String = "",
    val contacts: OnboardingContactsModel = OnboardingContactsModel(),
    val steps: List<StepModel> = emptyList(),
    val panelList: List<PanelListItemModel> = emptyList()
)
