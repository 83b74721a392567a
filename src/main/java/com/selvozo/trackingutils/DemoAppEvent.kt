/*
 * Parameterless event with a fixed name: params always returns null and eventName is a constant.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

data object DemoAppEvent : TrackingEvent {
    override fun toString(): String = "DemoAppEvent"

    override val params: Map<String, EventParamString>?
        get() = null

    override val eventName: String = "demo_app_domonial"
}
