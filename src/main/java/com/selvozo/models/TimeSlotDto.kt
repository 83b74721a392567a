package com.selvozo.models

import xg.f_2
import xg.g_2

@g_2(generateAdapter = true)
data class TimeSlotDto(
  @f_2(name = "Id")
  var id: String? = null,
  @f_2(name = "PromBandField")
  var promBandField: String? = null,
  @f_2(name = "PromTypeField")
  var promTypeField: String? = null,
  @f_2(name = "StartDate")
  var startDate: String = "",
  @f_2(name = "EndDate")
  var endDate: String = ""
)
