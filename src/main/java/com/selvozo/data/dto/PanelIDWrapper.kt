/*
 * Carries a single panel identifier string read from the PanelId field.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelIDWrapper(
  @Json(name = "PanelId")
  val panelId: String
)
