package com.selvozo.trackingutils

/**
 * A null value leaves the map as it is. An existing key is replaced. The receiver is never
 * modified.
 */
fun Map<String, AnalyticsEvent.EventParam>.withOptionalParam(key: String, value: String?): Map<String, AnalyticsEvent.EventParam> {
    return if (value != null) {
        this + (key to AnalyticsEvent.EventParam.ParamString(value))
    } else {
        this
    }
}
