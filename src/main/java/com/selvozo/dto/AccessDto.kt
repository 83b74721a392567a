package com.selvozo.dto

import kb.b_2

/**
 * featureAccesses is nullable, so null and empty list both need handling.
 */
data class AccessDto(
    @b_2("IsLegalOwner") val isLegalOwner: Boolean,
    @b_2("IsSystemUser") val isSystemUser: Boolean,
    @b_2("IsAppUser") val isAppUser: Boolean,
    @b_2("IsAdminUser") val isAdminUser: Boolean,
    @b_2("IsChild") val isChild: Boolean,
    @b_2("FeatureAccesses") val featureAccesses: List<String>?
)
