/*
 * Login event with no params; NAME is const, so eventName can read it despite being declared
 * first.
 */
package com.selvozo.trackingutils

data object LoginEvent : TrackingEvent {
    override val eventName = NAME
    const val NAME = "login"
    override val params = null
}
