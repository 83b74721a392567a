/*
 * Describes one permanent user: name, initials, an optional phone number and panel PIN, and role
 * flags such as child, owner and admin.
 */
package com.selvozo.domain.people.model

data class PermanentUserModel(
    val firstName: String,
    val lastName: String,
    val initials: String,
    val phoneNumber: String?,
    val isChild: Boolean,
    val isLegalOwner: Boolean,
    val isSystemUser: Boolean,
    val isAppUser: Boolean,
    val isAdminUser: Boolean,
    val panelPinCode: String?,
)
