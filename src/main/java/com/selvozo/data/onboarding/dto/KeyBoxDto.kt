package com.selvozo.data.onboarding.dto

import xg.g_2

/**
 * Both fields are required; the adapter rejects a record missing either key.
 */
@g_2(generateAdapter = true)
data class KeyBoxDto(
    val location: String,
    val code: String
)
