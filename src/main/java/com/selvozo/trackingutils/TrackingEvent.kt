/*
 * Contract that every analytics event implements: a name plus optional params whose values are
 * limited to the four EventParam kinds.
 */
package com.selvozo.trackingutils

interface TrackingEvent {
    val eventName: String
    /**
     * Null means the event has no params, as in the parameterless objects.
     */
    val params: Map<String, EventParam>?

    sealed class EventParam {
        data class ParamInt(val param: Int) : EventParam()
        data class ParamDouble(val param: Double) : EventParam()
        data class ParamBoolean(val param: Boolean) : EventParam()
        data class ParamString(val param: String) : EventParam()
    }
}
