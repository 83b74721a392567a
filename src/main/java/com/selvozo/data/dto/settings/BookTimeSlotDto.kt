/*
 * Models a bookable time slot. PanelId, StartDate and EndDate must be present and non-null, while
 * Id, PromBandField and PromTypeField are optional; dates stay plain strings.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BookTimeSlotDto(
  @Json(name = "PanelId")
  public val panelId: String,
  @Json(name = "Id")
  public val id: String?,
  @Json(name = "EndDate")
  public val endDate: String,
  @Json(name = "StartDate")
  public val startDate: String,
  @Json(name = "PromBandField")
  public val promBandField: String?,
  @Json(name = "PromTypeField")
  public val promTypeField: String?,
)
