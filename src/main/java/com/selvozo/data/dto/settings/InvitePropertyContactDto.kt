/*
 * Holds a panel id plus a contact's first name, last name and phone number, all required strings
 * under capitalised JSON keys.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitePropertyContactDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "PhoneNumber") val phoneNumber: String,
)
