/*
 * Holds one step identifier, carried in JSON under the key id.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDto(
    @Json(name = "id") val stepId: StepId
)
