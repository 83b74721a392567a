package com.selvozo.dto

import kb.b_2

/**
 * Fields are private, so outside code cannot read them back; only phoneNumber and panelPinCode may
 * be null.
 */
data class AddPermanentUserDto(
    @b_2("ValidationCode") private val validationCode: String,
    @b_2("Password") private val password: String,
    @b_2("FirstName") private val firstName: String,
    @b_2("LastName") private val lastName: String,
    @b_2("Initials") private val initials: String,
    @b_2("PhoneNumber") private val phoneNumber: String?,
    @b_2("IsChild") private val isChild: Boolean,
    @b_2("IsLegalOwner") private val isLegalOwner: Boolean,
    @b_2("IsSystemUser") private val isSystemUser: Boolean,
    @b_2("IsAppUser") private val isAppUser: Boolean,
    @b_2("IsAdminUser") private val isAdminUser: Boolean,
    @b_2("PanelPinCode") private val panelPinCode: String?
)
