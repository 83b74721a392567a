/*
 * Lock states ON and OFF, each with an identical event string value.
 */
package com.selvozo.trackingutils

enum class LockEventNewState(@Suppress("UNUSED") val eventValue: String) {
    ON("ON"),
    OFF("OFF")
}
