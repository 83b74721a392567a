/*
 * Reports a lock toggle as "lock_toggle", with a single "new_state" string taken from the given
 * OnOffEventParam's state.
 */
package com.selvozo.trackingutils


data class LockToggleEvent(val newState: OnOffEventParam) : TrackingEvent {
    override val eventName = "lock_toggle"
    override val params: Map<String, TrackingEvent.EventParam.ParamString> =
        java.util.Collections.singletonMap("new_state", TrackingEvent.EventParam.ParamString(newState.state))
}
