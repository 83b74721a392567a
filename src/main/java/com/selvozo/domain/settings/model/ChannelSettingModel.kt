/*
 * Groups one channel's per-event settings; its translation key is private.
 */
package com.selvozo.domain.settings.model

data class ChannelSettingModel(
    val channel: String,
    private val translationKey: String,
    val events: List<EventSettingModel>
)
