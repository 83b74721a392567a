/*
 * Holds the three feedback flags read from JSON under the PascalCase keys in the @Json
 * annotations; any flag missing from the payload is false.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackStatusDto(
    // CanAskForNative
    @Json(name = "CanAskForNative")
    val isNativeRatingAvailable: Boolean = false,
    // CanAskForFeedback
    @Json(name = "CanAskForFeedback")
    val isFeedbackOptionAvailable: Boolean = false,
    // HasDeclinedFeedback
    @Json(name = "HasDeclinedFeedback")
    val hasDeclinedFeedback: Boolean = false
)
