/*
 * Two-factor list result of SmartplugTimer items, filled at construction from an optional
 * collection.
 */
package com.selvozo.models

class SmartplugTimers(items: Collection<SmartplugTimer>? = null) : TwoFactorListResult<SmartplugTimer>() {

    init {
        // A null collection adds nothing, so the list starts empty.
        items?.forEach { add(it) }
    }

}
