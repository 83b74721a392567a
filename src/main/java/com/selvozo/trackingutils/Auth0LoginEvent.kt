/*
 * Reports the outcome of an Auth0 API login as one of two singleton events.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

sealed class Auth0LoginEvent(success: Boolean) : TrackingEvent {

    override val eventName = "auth0_api_login"

    /**
     * The boolean is sent as the text "true" or "false", not as a boolean parameter.
     */
    override val params =
        mapOf("auth0_api_login_success" to ParamString(success.toString()))

    data object LoginSuccess : Auth0LoginEvent(success = true)

    data object LoginFail : Auth0LoginEvent(success = false)
}
