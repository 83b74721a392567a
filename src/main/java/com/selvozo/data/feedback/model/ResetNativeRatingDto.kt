/*
 * Nullable native-rating and declined-feedback flags, where an absent key leaves its flag null.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetNativeRatingDto(
    @Json(name = "CanAskForNative")
    val isNativeRatingAvailable: Boolean? = null,
    @Json(name = "HasDeclinedFeedback")
    val hasDeclinedFeedback: Boolean? = null
)
