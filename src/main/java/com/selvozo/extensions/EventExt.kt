/*
 * Chooses the icon for an event from its raw type string; matching is exact and case-sensitive.
 */
package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.Event

/**
 * Annex variants share the armed and disarmed icons, and mains and internet share the lost and
 * restored icons; any unlisted type gets the unknown-status icon.
 */
fun Event.iconId() =
    when (eventType) {
        "armedannex",
        "armed" -> R.drawable.circle_red
        "mains",
        "internet_lost" -> R.drawable.power_lost
        "mainsrestore",
        "internet_restored" -> R.drawable.power_restored
        "battery_low" -> R.drawable.battery_low
        "disarmed",
        "disarmedannex" -> R.drawable.circle_black
        "partialarmed" -> R.drawable.circle_red_open
        "battery_restored" -> R.drawable.battery_restored
        "unlock" -> R.drawable.lock_unlocked
        "lock" -> R.drawable.lock_locked
        "lock_failed" -> R.drawable.lock_failed
        else -> R.drawable.status_unknown
    }
