package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one message under capitalized JSON keys. Every field has a default, so any key may be
 * absent, and all fields are mutable vars that can change after parsing.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "Subject")
    var subject: String? = null,
    @Json(name = "Body")
    var body: Body? = null,
    @Json(name = "IsRead")
    var isRead: Boolean = false,
    @Json(name = "TemplateId")
    var templateId: Int = -1,
    @Json(name = "CreatedDate")
    var createdDate: String? = null,
    @Json(name = "UnreadMessages")
    var unreadMessages: Int = 0
) : ObjectResult() {
    /**
     * The empty companion object gives other code a target for extension functions on Message.
     */
    companion object
}
