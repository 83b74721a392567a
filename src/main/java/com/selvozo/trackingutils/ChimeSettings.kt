/*
 * Models the two "chime_settings" analytics events, which share one event name: SettingsSaved
 * sends the selected value's eventValue under "saved_chime_setting", while SettingsOpen reports
 * params as null.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam
sealed class ChimeSettings : AnalyticsEvent {
    override val eventName: String
        get() = EVENT_NAME

    data class SettingsSaved(val value: ChimeEventSelectedValue) : ChimeSettings() {
        private val attributes = mapOf("saved_chime_setting" to EventParam.ParamString(value.eventValue))

        override val params: Map<String, EventParam.ParamString>
            get() = attributes
    }

    data object SettingsOpen : ChimeSettings() {
        /**
         * Returns null, not an empty map.
         */
        override val params: Map<String, EventParam>?
            get() = null
    }

    companion object {
        const val EVENT_NAME = "chime_settings"
    }
}
