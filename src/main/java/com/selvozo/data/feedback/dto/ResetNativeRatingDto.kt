/*
 * Carries two optional flags whose default is null, so a missing key and an explicit JSON null
 * give the same object.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetNativeRatingDto(
    // CanAskForNative
    @Json(name = "CanAskForNative")
    val isNativeRatingAvailable: Boolean? = null,
    // HasDeclinedFeedback
    @Json(name = "HasDeclinedFeedback")
    val hasDeclinedFeedback: Boolean? = null
)
