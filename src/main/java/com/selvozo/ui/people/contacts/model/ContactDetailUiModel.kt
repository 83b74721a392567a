/*
 * Immutable state for one contact's detail screen, combining name, phone numbers, group choice,
 * the current step and an optional error with permission and enablement flags.
 */
package com.selvozo.ui.people.contacts.model

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

/**
 * The defaults describe a new contact at the first add step, Name, with no error set.
 */
data class ContactDetailUiModel(
    val userName: UserNameUiModel = UserNameUiModel(),
    val phoneNumbers: PhoneNumbersUiModel = PhoneNumbersUiModel(),
    val contactGroup: ContactGroupsUiModel = ContactGroupsUiModel(),
    val step: ContactStepsUiModel = ContactStepsUiModel.AddSteps.Name,
    val error: Error? = null,
    val canNotChangeGroup: Boolean = false,
    val canNotRemoveContact: Boolean = false,
    val canAdministerContacts: Boolean = false,
    val residentEnabled: Boolean = true,
    val otherEnabled: Boolean = true,
    val showResidentWarning: Boolean = false
)
