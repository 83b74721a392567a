package com.selvozo.dto.settings

import kb.b_2

/**
 * All fields are non-null, so a toggle always names panel, channel, event and state.
 */
internal data class ToggleEventSettingDto(
    @b_2("PanelId")
    private val panelId: String,

    @b_2("Channel")
    val channel: String,

    @b_2("EventType")
    val eventType: String,

    @b_2("Enabled")
    val enabled: Boolean
)
