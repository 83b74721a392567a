/*
 * Gson fills this from one event entry's JSON; each field stays null when its key is absent from
 * the payload.
 */
package com.selvozo.dto.settings

import com.google.gson.annotations.SerializedName

internal data class EventSettingDto(
    @SerializedName("EventType")
    val eventType: String?,

    @SerializedName("TranslationKey")
    private val translationKey: String?,

    @SerializedName("Enabled")
    val enabled: Boolean?
)
