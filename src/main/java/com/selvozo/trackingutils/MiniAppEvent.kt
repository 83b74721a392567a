/*
 * Opening or leaving a mini app, with the section's key sent as "type".
 */
package com.selvozo.trackingutils

import app.tracking.Section

data class MiniAppEvent(val actionType: MiniAppActionType, val miniAppName: Section) : TrackingEvent {
    /**
     * This when is exhaustive over the sealed type, so a new MiniAppActionType won't compile until
     * it is mapped here.
     */
    override val eventName = when (actionType) {
        MiniAppActionType.Open -> "open_miniapp"
        MiniAppActionType.Leave -> "miniapp_leave"
    }
    override val params = java.util.Collections.singletonMap("type", TrackingEvent.EventParam.ParamString(miniAppName.key))
}
