package com.selvozo.data.dto.settings

import xg.Json
import xg.JsonClass

/**
 * Both ids are non-null, so every body written carries PanelId and AppUserId.
 */
@JsonClass(generateAdapter = true)
data class UserInvitationDto(
    @Json(name = "PanelId") val panelId: String,
    @Json(name = "AppUserId") val appUserId: String
)
