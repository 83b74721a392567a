/*
 * Holds a pet count and an optional pet type for storing.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePetsDto(
    val numberOfPets: Int,
    val petType: String?
)
