/*
 * Request body for changing a user's access, sent as PascalCase JSON through Gson.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

/**
 * Access fields default to null so callers pass only what changes, and Gson's default settings
 * drop null fields from the JSON. Password has no default, and smsCode is required and non-null.
 */
data class ChangeAccessDto(
    @SerializedName("IsLegalOwner") private val isLegalOwner: Boolean? = null,
    @SerializedName("IsSystemUser") private val isSystemUser: Boolean? = null,
    @SerializedName("IsAppUser") private val isAppUser: Boolean? = null,
    @SerializedName("InvitePhoneNumber") private val invitePhoneNumber: String? = null,
    @SerializedName("IsAdminUser") private val isAdminUser: Boolean? = null,
    @SerializedName("IsChild") private val isChild: Boolean? = null,
    @SerializedName("PanelPinCode") private val pin: String? = null,
    @SerializedName("FeatureAccesses") private val featureAccesses: List<String>? = null,
    @SerializedName("Password") private val password: String?,
    @SerializedName("ValidationCode") private val smsCode: String
)
