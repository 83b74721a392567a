/*
 * Response body returning the comments string from the "comments" JSON key.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalCommentResponseDto(
    @Json(name = "comments")
    val comments: String
)
