/*
 * Panel types, each paired with an event string equal to its name.
 */
package com.selvozo.trackingutils

enum class EventPanelType(val eventValue: String) {
    TC("TC"),
    SAS("SAS")
}
