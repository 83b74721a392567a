/*
 * Request body with two required identifiers whose JSON keys match the property names.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PropertyContactRequest(
  public val panelId: String,
  public val appUserId: String,
)
