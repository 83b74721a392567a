/*
 * Tracks the rate toast dialog being shown, accepted or refused. Only the event name tells these
 * apart, and none of them carries parameters.
 */
package com.selvozo.trackingutils

sealed class RateToastEvent(name: String) : AnalyticsEvent {

    override val params = null

    override val eventName = name

    data object DialogShown : RateToastEvent("rate_toast_show")
    data object DialogPositive : RateToastEvent("rate_toast_positive")
    data object DialogRefuse : RateToastEvent("rate_toast_refuse")
}
