/*
 * Models the appearance-settings analytics events: opening the settings screen, picking a theme
 * style and picking an accent, each sent under its own event name.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString
import java.util.Locale

sealed class AppearanceEvent : AnalyticsEvent {

    data object ClickedToOpen : AppearanceEvent() {
        override val eventName = "appearance_settings_open"
        /**
         * Opening the screen sends no parameters, so params is null rather than an empty map.
         */
        override val params = null
    }

    data class ThemeSelected(private val theme: String) : AppearanceEvent() {
        override val eventName = "appearance_theme_style"
        /**
         * Lowercasing with Locale.ROOT gives the same value whatever the device language, so
         * "Dark" always becomes "dark".
         */
        override val params =
            java.util.Collections.singletonMap("theme_style", EventParamString(theme.lowercase(Locale.ROOT)))
    }

    data class AccentSelected(private val accent: String) : AppearanceEvent() {
        override val eventName = "appearance_theme_accent"
        override val params =
            java.util.Collections.singletonMap("accent_name", EventParamString(accent.lowercase(Locale.ROOT)))
    }
}
