/*
 * Adds key as a string param only for a non-null value; null returns the map unchanged.
 */
package com.selvozo.trackingutils

fun Map<String, TrackingEvent.EventParam>.withOptionalParam(key: String, value: String?): Map<String, TrackingEvent.EventParam> {
    return if (value != null) {
        this + (key to TrackingEvent.EventParam.ParamString(value))
    } else {
        this
    }
}
