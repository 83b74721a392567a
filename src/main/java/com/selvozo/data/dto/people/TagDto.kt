/*
 * Models a tag object whose only key, Color, may be absent or null.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TagDto(
  @Json(name = "Color")
  public val color: String?,
)
