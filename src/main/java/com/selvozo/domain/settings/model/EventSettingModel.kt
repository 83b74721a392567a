/*
 * One event type's enabled flag with its translation key.
 */
package com.selvozo.domain.settings.model

data class EventSettingModel(
    val eventType: String,
    val translationKey: String,
    val isEnabled: Boolean
)
