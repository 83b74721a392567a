/*
 * Holds the JSON body for an access change: optional flags, an invite phone number, a panel PIN
 * and a feature list, plus a required validation code.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only smsCode lacks a default, so it is the one value every instance must carry.
 */
@JsonClass(generateAdapter = true)
data class ChangeAccessDto(
    @Json(name = "IsLegalOwner") val isLegalOwner: Boolean? = null,
    @Json(name = "IsSystemUser") val isSystemUser: Boolean? = null,
    @Json(name = "IsAppUser") val isAppUser: Boolean? = null,
    @Json(name = "InvitePhoneNumber") val invitePhoneNumber: String? = null,
    @Json(name = "IsAdminUser") val isAdminUser: Boolean? = null,
    @Json(name = "IsChild") val isChild: Boolean? = null,
    @Json(name = "PanelPinCode") val pin: String? = null,
    @Json(name = "FeatureAccesses") val featureAccesses: List<String>? = null,
    @Json(name = "ValidationCode") val smsCode: String
)
