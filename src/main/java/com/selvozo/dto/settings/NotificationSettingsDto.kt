/*
 * Without @SerializedName, Gson uses the Kotlin field name "panelId" as the JSON key.
 */
package com.selvozo.dto.settings

internal data class NotificationSettingsDto(
    private val panelId: String
)
