package com.selvozo.trackingutils

import com.selvozo.trackingutils.MapBuilder
import com.selvozo.trackingutils.AnalyticsEvent.EventParam.EventParamString

sealed class AppStateChangeEvent(state: String) : AnalyticsEvent {

    override val eventName = "app_state_change"

    /**
     * Both states share one event name; only the type value, "open" or "close", separates them.
     */
    override val params = MapBuilder.singleOf("type", EventParamString(state))

    data object Open : AppStateChangeEvent("open")
    data object Close : AppStateChangeEvent("close")
}
