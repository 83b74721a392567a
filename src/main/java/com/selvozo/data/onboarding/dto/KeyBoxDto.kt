/*
 * Key box description with two required strings, location and code.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyBoxDto(
    val location: String,
    val code: String
)
