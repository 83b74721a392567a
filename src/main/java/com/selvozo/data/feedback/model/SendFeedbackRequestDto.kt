package com.selvozo.data.feedback.model

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Every property has a default, so parsing accepts any subset of these keys. Score maps to rating
 * and Feedback maps to comments.
 */
@JsonClassAnnotation(generateAdapter = true)
data class SendFeedbackRequestDto(
    @JsonNameAnnotation(name = "PersonId")
    val personId: String = "",
    @JsonNameAnnotation(name = "CustomerNumber")
    val customerNumber: String = "",
    @JsonNameAnnotation(name = "NationId")
    val nationId: Int = 0,
    @JsonNameAnnotation(name = "DeviceModel")
    val deviceModel: String = "",
    @JsonNameAnnotation(name = "Score")
    val rating: Int = 0,
    @JsonNameAnnotation(name = "Feedback")
    val comments: String = "",
)
