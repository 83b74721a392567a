package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonClass

/**
 * The code is required; the adapter rejects a record without it.
 */
@JsonClass(generateAdapter = true)
data class CommunityCodeDto(
    val code: String
)
