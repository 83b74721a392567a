/*
 * Holds a time slot mapped to capitalized JSON keys; the two dates default to empty strings, and
 * the other three fields may be null.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "Id")
    var id: String? = null,
    @Json(name = "PromBandField")
    var promBandField: String? = null,
    @Json(name = "PromTypeField")
    var promTypeField: String? = null,
    @Json(name = "StartDate")
    var startDate: String = "",
    @Json(name = "EndDate")
    var endDate: String = ""
)
