/*
 * Smart plug panel types TC and SAS, with matching event strings.
 */
package com.selvozo.trackingutils

enum class SmartPlugEventPanelType(@Suppress("UNUSED") val eventValue: String) {
    TC("TC"),
    SAS("SAS")
}
