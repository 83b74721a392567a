/*
 * General Wi-Fi settings events. Each is tied to one event name and has no parameters of its own.
 */
package com.selvozo.trackingutils

sealed class WifiEvent(override val eventName: String) : TrackingEvent {
    /**
     * With null, the tracker adds only panel and user context when logging.
     */
    override val params: Map<String, TrackingEvent.EventParam>? = null

    data object WifiViewed : WifiEvent("settings_wifi_viewed") {
        /**
         * Each override prints the object name without its Wifi prefix, for example WifiViewed
         * prints as Viewed.
         */
        override fun toString(): String = "Viewed"
    }

    data object WifiHasWiFi : WifiEvent("settings_wifi_has_wifi") {
        override fun toString(): String = "HasWiFi"
    }

    data object WifiNoWiFi : WifiEvent("settings_wifi_no_wifi") {
        override fun toString(): String = "NoWiFi"
    }

    data object WifiClickedToOpen : WifiEvent("settings_wifi_clicked_to_open") {
        override fun toString(): String = "ClickedToOpen"
    }

    data object WifiClosed : WifiEvent("settings_wifi_closed") {
        override fun toString(): String = "Closed"
    }

    data object WifiFailure : WifiEvent("settings_wifi_failure") {
        override fun toString(): String = "Failure"
    }
}
