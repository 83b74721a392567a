/*
 * Pairs a panel id with an app user id under the JSON keys PanelId and AppUserId.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInvitationDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "AppUserId") val appUserId: String
)
