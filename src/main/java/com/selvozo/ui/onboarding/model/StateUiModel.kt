/*
 * Combines the onboarding sub-models, contacts, panel list and domain steps into one immutable
 * state. Every property has a default, so StateUiModel() builds a complete empty state, and
 * because all are vals, updates need copy.
 */
package com.selvozo.ui.onboarding.model

import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.domain.people.model.ContactModel

data class StateUiModel(
    val onboardingData: OnboardingUiModel = OnboardingUiModel(),
    val valneRen: ValneRenUiModel = ValneRenUiModel(),
    val pets: PetUiModel = PetUiModel(),
    val accessToProperty: AccessToPropertyUiModel = AccessToPropertyUiModel(),
    val contacts: ContactModel = ContactModel(),
    val utilityLocations: UtilityLocationsUiModel = UtilityLocationsUiModel(),
    val panelList: List<PanelListItemModel> = emptyList(),
    val steps: List<StepModel> = emptyList(),

    val errorMessageId: Int? = null,

    val showAlmostThere: Boolean = false,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
)
