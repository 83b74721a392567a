package com.selvozo.dto.settings

import kb.b_2

/**
 * Every field is nullable, so a missing channel or events list must be handled.
 */
internal data class ChannelSettingDto(
    @b_2("Channel")
    val channel: String?,

    @b_2("TranslationKey")
    private val translationKey: String?,

    @b_2("Events")
    val events: List<EventSettingDto>?
)
