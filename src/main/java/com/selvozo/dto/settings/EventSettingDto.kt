package com.selvozo.dto.settings

import kb.b_2

/**
 * Enabled is nullable here, unlike EventSetting, where it defaults to false.
 */
internal data class EventSettingDto(
    @b_2("EventType")
    val eventType: String?,

    @b_2("TranslationKey")
    private val translationKey: String?,

    @b_2("Enabled")
    val enabled: Boolean?
)
