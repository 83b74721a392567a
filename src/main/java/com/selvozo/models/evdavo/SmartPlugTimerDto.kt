/*
 * Holds one smart plug timer entry as mutable properties: hour and minute integers, an on flag and
 * seven weekday flags, each bound to a capitalised JSON key and defaulting to zero or false when
 * omitted.
 */
package com.selvozo.models.evdavo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartPlugTimerDto(
    @Json(name = "Hour") var hour: Int = 0,
    @Json(name = "Minute") var minute: Int = 0,
    @Json(name = "On") var on: Boolean = false,
    @Json(name = "Monday") var monday: Boolean = false,
    @Json(name = "Tuesday") var tuesday: Boolean = false,
    @Json(name = "Wednesday") var wednesday: Boolean = false,
    @Json(name = "Thursday") var thursday: Boolean = false,
    @Json(name = "Friday") var friday: Boolean = false,
    @Json(name = "Saturday") var saturday: Boolean = false,
    @Json(name = "Sunday") var sunday: Boolean = false
)
