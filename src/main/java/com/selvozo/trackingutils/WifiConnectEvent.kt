/*
 * Wi-Fi connect form events. Each is fixed to one event name given to the base constructor and
 * carries no parameters.
 */
package com.selvozo.trackingutils

sealed class WifiConnectEvent(override val eventName: String) : TrackingEvent {
    /**
     * The tracker reads null as empty, so only panel and user context is logged for these events.
     */
    override val params: Map<String, TrackingEvent.EventParam>? = null

    data object WifiConnectViewForm : WifiConnectEvent("settings_wifi_connect_view_form") {
        /**
         * Short labels replace the default data object text, which would be the full object name
         * such as WifiConnectViewForm.
         */
        override fun toString(): String = "ViewForm"
    }

    data object WifiConnectSubmitForm : WifiConnectEvent("settings_wifi_connect_submit_form") {
        override fun toString(): String = "SubmitForm"
    }

    data object WifiConnectCloseForm : WifiConnectEvent("settings_wifi_connect_close_form") {
        override fun toString(): String = "CloseForm"
    }

    data object WifiConnectSuccess : WifiConnectEvent("settings_wifi_connect_connect_success") {
        override fun toString(): String = "ConnectSuccess"
    }

    data object WifiConnectFailure : WifiConnectEvent("settings_wifi_connect_connect_failure") {
        override fun toString(): String = "ConnectFailure"
    }

    data object WifiConnectRequestMade : WifiConnectEvent("settings_wifi_connect_request_made") {
        override fun toString(): String = "RequestMade"
    }
}
