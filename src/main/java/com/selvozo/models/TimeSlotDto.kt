/*
 * Holds one time slot: an id, two optional text fields, and start and end dates as strings that
 * default to empty.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotDto(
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
