/*
 * Holds onboarding state for the domain layer: user name, utility locations, comments, steps and
 * panels.
 */
package com.selvozo.domain.onboarding.model

import com.selvozo.models.PanelListItem

data class OnboardingDomainData(

    val userName: String,

    val fuseLocation: String,

    val waterValveLocation: String,

    val additionalComments: String,

    val steps: List<StepDomainModel>,

    val panelList: List<PanelListItem>
)
