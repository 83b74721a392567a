/*
 * Bundles a validation code, a panel id and a contact list, all non-null, under capitalised JSON
 * keys.
 */
package com.selvozo.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetContactPersonsDto(
  @Json(name = "ValidationCode") val smsCode: String,
  @Json(name = "PanelId") val panelId: String,
  @Json(name = "ContactPersons") val contactPersons: List<ContactDto>
)
