/*
 * Holds the feedback a user submits, mapped to capitalised JSON keys; every property has a
 * default, so any key may be left out.
 */
package com.selvozo.data.feedback.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The defaults are what let the generated adapter build an instance when some keys are absent from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class SendFeedbackRequestDto(
    @Json(name = "PersonId")
    val personId: String = "",
    @Json(name = "CustomerNumber")
    val customerNumber: String = "",
    @Json(name = "NationId")
    val nationId: Int = 0,
    @Json(name = "DeviceModel")
    val deviceModel: String = "",
    @Json(name = "Score")
    val rating: Int = 0,
    @Json(name = "Feedback")
    val comments: String = "",
)
