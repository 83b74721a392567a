package com.selvozo.data.dto.people

import xg.f_2
import xg.g_2

/**
 * Every flag is required when read; only FeatureAccesses may be absent or null.
 */
@g_2(generateAdapter = true)
data class AccessDto(
    @f_2(name = "IsLegalOwner")
    val isLegalOwner: Boolean,
    @f_2(name = "IsSystemUser")
    val isSystemUser: Boolean,
    @f_2(name = "IsAppUser")
    val isAppUser: Boolean,
    @f_2(name = "IsAdminUser")
    val isAdminUser: Boolean,
    @f_2(name = "IsChild")
    val isChild: Boolean,
    @f_2(name = "FeatureAccesses")
    val featureAccesses: List<String>?
)
