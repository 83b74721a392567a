/*
 * Holds the step list; a missing steps key gives an empty list.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsResponseDto(
    val steps: List<StepDto> = listOf()
)
