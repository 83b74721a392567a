/*
 * Request body for sending feedback; the JSON key Score fills rating and Feedback fills comments,
 * and any key left out of the payload becomes an empty string or zero.
 */
package com.selvozo.data.feedback.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendFeedbackRequestDto(
    // PersonId
    @Json(name = "PersonId")
    val personId: String = "",
    // CustomerNumber
    @Json(name = "CustomerNumber")
    val customerNumber: String = "",
    // NationId
    @Json(name = "NationId")
    val nationId: Int = 0,
    // DeviceModel
    @Json(name = "DeviceModel")
    val deviceModel: String = "",
    // Score
    @Json(name = "Score")
    val rating:Int = 0,
    // Feedback
    @Json(name = "Feedback")
    val comments: String = ""
)
