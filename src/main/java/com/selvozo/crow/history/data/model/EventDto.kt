/*
 * Moshi-mapped record of one history event. Every field is a string, and a JSON key that is absent
 * leaves its field at the empty default.
 */
package com.selvozo.crow.history.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "EventType") val eventType: String = "",
    @Json(name = "User") val user: String = "",
    @Json(name = "Channel") val channel: String = "",
    @Json(name = "LockName") val lockName: String = "",
    @Json(name = "Time") val time: String = "",
    @Json(name = "UserTranslationKey") val userTranslationKey: String = ""
)
