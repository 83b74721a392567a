/*
 * Carries the editable fields of one person; panelPinCode and phoneToInvite may be null.
 */
package com.selvozo.domain.people.model

data class PersonToEdit(
    val personId: String,
    val isChild: Boolean,
    val hasSystemAccess: Boolean,
    val panelPinCode: String?,
    val isAdminUser: Boolean,
    val hasAppAccess: Boolean,
    val phoneToInvite: String?
)
