package com.selvozo.crow.home.jupiterpeople.contact.model

/**
 * Sealed set of contact flow steps, split into add steps and edition steps, so a when over it can
 * be exhaustive without else.
 */
sealed class Steps {
    sealed class AddSteps : Steps() {
        data object Name : AddSteps()
        data object PhoneNumber : AddSteps()
        data object SelectContactGroup : AddSteps()
        data object Done : AddSteps()
    }

    sealed class EditionSteps : Steps() {
        data object Overview : EditionSteps()
        data object EditDone : EditionSteps()
        data object DeleteDone : EditionSteps()
    }
}
