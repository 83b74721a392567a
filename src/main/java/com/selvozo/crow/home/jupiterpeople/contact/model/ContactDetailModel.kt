/*
 * Immutable state of one contact being added or edited, with its current step, an optional error
 * and three flags.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

import com.selvozo.crow.home.jupiterpeople.common.model.UserName

/**
 * Defaults start at the name step with no error.
 */
data class ContactDetailModel(
    val userName: UserName = UserName(),
    val phoneNumbers: PhoneNumbers = PhoneNumbers(),
    val contactGroup: ContactGroups = ContactGroups(),
    val step: Steps = Steps.AddSteps.Name,
    val error: Error? = null,
    val canNotChangeGroup: Boolean = false,
    val canNotRemoveContact: Boolean = false,
    val canAdministerContacts: Boolean = false,
)
