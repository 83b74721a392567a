/*
 * Wi-Fi disconnect events. Each is fixed to one event name and carries no parameters.
 */
package com.selvozo.trackingutils

sealed class WifiDisconnectEvent(override val eventName: String) : TrackingEvent {
    /**
     * Null is read as empty by the tracker, so only cached context is sent.
     */
    override val params: Map<String, TrackingEvent.EventParam>? = null

    data object WifiDisconnectClickDisconnect :
        WifiDisconnectEvent("settings_wifi_disconnect_click") {
        /**
         * The label drops the WifiDisconnect prefix a data object would print by default.
         */
        override fun toString(): String = "ClickDisconnect"
    }

    data object WifiDisconnectSuccess : WifiDisconnectEvent("settings_wifi_disconnect_success") {
        override fun toString(): String = "DisconnectSuccess"
    }

    data object WifiDisconnectFailure : WifiDisconnectEvent("settings_wifi_disconnect_failure") {
        override fun toString(): String = "DisconnectFailure"
    }

    data object WifiDisconnectRequestMade :
        WifiDisconnectEvent("settings_wifi_disconnect_request_made") {
        override fun toString(): String = "RequestMade"
    }
}
