/*
 * Status change request: panelCode is required here, lockSerial is nullable, and platform defaults
 * to "app".
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeStatusRequestDto(
  val panelCode: String,
  val panelId: String,
  val lockSerial: String?,
  val platform: String = "app"
)
