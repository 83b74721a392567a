/*
 * Describes a channel by name and translation key, together with its required list of
 * EventSettingDto entries; no property may be null.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChannelSettingDto(
  @Json(name = "Channel")
  public val channel: String,
  @Json(name = "TranslationKey")
  public val translationKey: String,
  @Json(name = "Events")
  public val events: List<EventSettingDto>,
)
