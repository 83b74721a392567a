package com.selvozo.trackingutils

import com.selvozo.trackingutils.MapBuilder
import com.selvozo.trackingutils.AnalyticsEvent.EventParam.EventParamString

sealed class Auth0LoginEvent(success: Boolean) : AnalyticsEvent {

    override val eventName = "auth0_api_login"

    /**
     * The outcome is sent as the string "true" or "false", not as a boolean param.
     */
    override val params =
        MapBuilder.singleOf("auth0_api_login_success", EventParamString(success.toString()))

    data object LoginSuccess : Auth0LoginEvent(success = true)

    data object LoginFail : Auth0LoginEvent(success = false)
}
