/*
 * Reports the app opening or closing as a single app_state_change event, told apart only by the
 * string in the type parameter.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

sealed class AppStateChangeEvent(state: String) : AnalyticsEvent {

    override val eventName = "app_state_change"

    override val params = java.util.Collections.singletonMap("type", EventParamString(state))

    data object Open : AppStateChangeEvent("open")
    data object Close : AppStateChangeEvent("close")
}
