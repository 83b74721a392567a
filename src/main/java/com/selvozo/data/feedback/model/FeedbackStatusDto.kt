/*
 * Feedback prompt flags read from PascalCase JSON keys, where each flag defaults to false when its
 * key is absent.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackStatusDto(
    @Json(name = "CanAskForNative")
    val isNativeRatingAvailable: Boolean = false,
    @Json(name = "CanAskForFeedback")
    val isFeedbackOptionAvailable: Boolean = false,
    @Json(name = "HasDeclinedFeedback")
    val hasDeclinedFeedback: Boolean = false,
)
