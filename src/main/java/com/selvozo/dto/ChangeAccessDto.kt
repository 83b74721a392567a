package com.selvozo.dto

import kb.b_2

/**
 * Only password and smsCode lack defaults; password may be null, smsCode may not. Others default
 * to null.
 */
data class ChangeAccessDto(
    @b_2("IsLegalOwner") private val isLegalOwner: Boolean? = null,
    @b_2("IsSystemUser") private val isSystemUser: Boolean? = null,
    @b_2("IsAppUser") private val isAppUser: Boolean? = null,
    @b_2("InvitePhoneNumber") private val invitePhoneNumber: String? = null,
    @b_2("IsAdminUser") private val isAdminUser: Boolean? = null,
    @b_2("IsChild") private val isChild: Boolean? = null,
    @b_2("PanelPinCode") private val pin: String? = null,
    @b_2("FeatureAccesses") private val featureAccesses: List<String>? = null,
    @b_2("Password") private val password: String?,
    @b_2("ValidationCode") private val smsCode: String
)
