package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for the notification settings of a panel
 */
@JsonClass(generateAdapter = true)
data class NotificationSettingsDto (
        val panelId: String
)
