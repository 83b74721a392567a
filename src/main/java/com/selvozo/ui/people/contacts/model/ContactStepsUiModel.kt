/*
 * Defines the closed set of screen steps for adding and for editing a contact, so that
 * when-expressions over a step can be checked exhaustively.
 */
package com.selvozo.ui.people.contacts.model

sealed class ContactStepsUiModel {

    sealed class AddSteps : ContactStepsUiModel() {

        data object Name : AddSteps()
        data object SelectContactGroup : AddSteps()
        data object PhoneNumber : AddSteps()
        data object Done : AddSteps()
    }

    sealed class EditionSteps : ContactStepsUiModel() {

        data object Overview : EditionSteps()
        data object EditDone : EditionSteps()
        data object DeleteDone : EditionSteps()
    }
}
