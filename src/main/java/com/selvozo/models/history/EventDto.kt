/*
 * Holds one history event keyed by capitalised JSON names; every field defaults to an empty
 * string, and only UserTranslationKey may also be null.
 */
package com.selvozo.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "EventType")
    val eventType: String = "",
    @Json(name = "User")
    val user: String = "",
    @Json(name = "Channel")
    val channel: String = "",
    @Json(name = "LockName")
    val lockName: String = "",
    @Json(name = "Time")
    val time: String = "",
    @Json(name = "UserTranslationKey")
    val userTranslationKey: String? = "",
) {
    companion object
}
