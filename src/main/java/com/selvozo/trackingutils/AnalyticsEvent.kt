package com.selvozo.trackingutils

/**
 * The tracking events' other name: the same interface as [TrackingEvent].
 */
typealias AnalyticsEvent = TrackingEvent
