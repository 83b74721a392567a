package com.selvozo.data.onboarding.dto

import xg.f_2
import xg.g_2

/**
 * The key "directions" is also written out in DirectionsRequestDtoJsonAdapter; keep them in step.
 */
@g_2(generateAdapter = true)
data class DirectionsRequestDto(
    @f_2(name = "directions") val directions: String
)
