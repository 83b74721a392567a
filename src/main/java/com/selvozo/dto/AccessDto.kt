/*
 * Carries a user's role flags and feature-access names, bound to PascalCase JSON keys by Gson.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

/**
 * Only featureAccesses may be null.
 */
data class AccessDto(
    @SerializedName("IsLegalOwner") val isLegalOwner: Boolean,
    @SerializedName("IsSystemUser") val isSystemUser: Boolean,
    @SerializedName("IsAppUser") val isAppUser: Boolean,
    @SerializedName("IsAdminUser") val isAdminUser: Boolean,
    @SerializedName("IsChild") val isChild: Boolean,
    @SerializedName("FeatureAccesses") val featureAccesses: List<String>?
)
