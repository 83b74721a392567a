/*
 * Describes one event record with six string properties read from capitalised JSON names; each
 * property defaults to an empty string, and only userTranslationKey may be null.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "EventType") val eventType: String = "",
        @Json(name = "User") val user: String = "",
        @Json(name = "UserTranslationKey") var userTranslationKey: String? = "",
        @Json(name = "Channel") val channel: String = "",
        @Json(name = "LockName") val lockName: String = "",
        @Json(name = "Time") var time: String = ""
) {
    companion object
}
