package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the user's message list (GET /api/Account/GetUserMessages), without the body.
 * MessageMetaDataJsonAdapter fills a missing key from the defaults here.
 */
@JsonClass(generateAdapter = true)
data class MessageMetaData(
    @Json(name = "Id") val id: String = "",
    @Json(name = "Subject") val subject: String? = null,
    @Json(name = "IsRead") var isRead: Boolean = false,
    @Json(name = "TemplateId") val templateId: Int = 0,
    @Json(name = "CreatedDate") val createdDate: String? = null
)
