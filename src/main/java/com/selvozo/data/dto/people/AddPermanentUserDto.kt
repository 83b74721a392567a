package com.selvozo.data.dto.people

import xg.f_2
import xg.g_2

/**
 * PhoneNumber and PanelPinCode are the only fields that may be null; all others are required when
 * read.
 */
@g_2(generateAdapter = true)
data class AddPermanentUserDto(
    @f_2(name = "ValidationCode")
    val validationCode: String,
    @f_2(name = "FirstName")
    val firstName: String,
    @f_2(name = "LastName")
    val lastName: String,
    @f_2(name = "Initials")
    val initials: String,
    @f_2(name = "PhoneNumber")
    val phoneNumber: String?,
    @f_2(name = "IsChild")
    val isChild: Boolean,
    @f_2(name = "IsLegalOwner")
    val isLegalOwner: Boolean,
    @f_2(name = "IsSystemUser")
    val isSystemUser: Boolean,
    @f_2(name = "IsAppUser")
    val isAppUser: Boolean,
    @f_2(name = "IsAdminUser")
    val isAdminUser: Boolean,
    @f_2(name = "PanelPinCode")
    val panelPinCode: String?
)
