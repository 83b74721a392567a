package com.selvozo.data.onboarding.dto

import xg.f_2
import xg.g_2

/**
 * locationDescription is non-null; the annotation names the same key as the property.
 */
@g_2(generateAdapter = true)
data class LocationRequestDto(
    @f_2(name = "locationDescription") val locationDescription: String
)
