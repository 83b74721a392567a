/*
 * Holds a panel id, a first and last name, a phone number, an integer access group and a code sent
 * under the JSON key "ValidationCode".
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteUserDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "AccessGroup") val accessGroup: Int,
    @Json(name = "ValidationCode") val smsCode: String,
)
