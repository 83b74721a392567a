package com.selvozo.crow.history.data.model

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Missing JSON keys decode as empty strings rather than failing, and Time is kept as unparsed
 * text.
 */
@JsonClassAnnotation(generateAdapter = true)
data class EventDto(
    @JsonNameAnnotation(name = "EventType") val eventType: String = "",
    @JsonNameAnnotation(name = "User") val user: String = "",
    @JsonNameAnnotation(name = "Channel") val channel: String = "",
    @JsonNameAnnotation(name = "LockName") val lockName: String = "",
    @JsonNameAnnotation(name = "Time") val time: String = "",
    @JsonNameAnnotation(name = "UserTranslationKey") val userTranslationKey: String = ""
)
