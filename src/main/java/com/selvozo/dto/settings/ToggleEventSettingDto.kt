/*
 * Request body for switching one event type on one channel of a panel; all fields are non-null,
 * and the keys are PascalCase.
 */
package com.selvozo.dto.settings

import com.google.gson.annotations.SerializedName

internal data class ToggleEventSettingDto(
    @SerializedName("PanelId")
    private val panelId: String,

    @SerializedName("Channel")
    val channel: String,

    @SerializedName("EventType")
    val eventType: String,

    @SerializedName("Enabled")
    val enabled: Boolean
)
