/*
 * Smart plug states ON and OFF, each with an identical event string.
 */
package com.selvozo.trackingutils

enum class SmartPlugEventNewState(@Suppress("UNUSED") val eventValue: String) {
    ON("ON"),
    OFF("OFF")
}
