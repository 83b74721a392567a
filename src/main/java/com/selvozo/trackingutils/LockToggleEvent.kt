package com.selvozo.trackingutils

import com.selvozo.trackingutils.MapBuilder

data class LockToggleEvent(val newState: OnOffEventParam) : TrackingEvent {
    override val eventName = "lock_toggle"
    /**
     * Sends the state string from newState under new_state.
     */
    override val params: Map<String, TrackingEvent.EventParam.ParamString> =
        MapBuilder.single("new_state", TrackingEvent.EventParam.ParamString(newState.state))
}
