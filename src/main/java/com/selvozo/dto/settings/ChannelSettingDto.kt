/*
 * Gson maps one notification channel's JSON, with its PascalCase keys, onto this holder: channel
 * name, translation key and per-event settings.
 */
package com.selvozo.dto.settings

import com.google.gson.annotations.SerializedName

internal data class ChannelSettingDto(
    @SerializedName("Channel")
    val channel: String?,

    @SerializedName("TranslationKey")
    private val translationKey: String?,

    @SerializedName("Events")
    val events: List<EventSettingDto>?
)
