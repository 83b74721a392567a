/*
 * Maps raw history event type strings to a pair of an icon and a text resource for display. Each
 * constant carries one drawable and one string resource. Several constants share an icon, such as
 * ARMED and ARMED_BY, or POWER_LOST and its restored counterpart, which have distinct icons of
 * their own. The of lookup gives null for a null or unrecognised type, so callers must handle a
 * missing entry.
 */
package com.selvozo.crow.history.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.selvozo.sectoralarm.R

/**
 * The constants with a _BY suffix reuse the icons of their plain counterparts but have their own
 * text resources. No string in of maps to any of them.
 */
enum class HistoryEventResources(@DrawableRes val iconRes: Int, @StringRes val eventText: Int) {
    ANNEX_ARMED(
        iconRes = R.drawable.ic_history_event_armed,
        eventText = R.string.history_event_annex_armed
    ),
    ANNEX_DISARMED(
        iconRes = R.drawable.ic_history_event_disarmed,
        eventText = R.string.history_event_annex_disarmed
    ),
    ARMED(iconRes = R.drawable.ic_history_event_armed, eventText = R.string.history_event_armed),
    DISARMED(
        iconRes = R.drawable.ic_history_event_disarmed,
        eventText = R.string.history_event_disarmed
    ),
    PARTIAL(iconRes = R.drawable.ic_history_event_partial, eventText = R.string.history_event_partial),
    ARMED_BY(iconRes = R.drawable.ic_history_event_armed, eventText = R.string.history_event_armed_by),
    DISARMED_BY(
        iconRes = R.drawable.ic_history_event_disarmed,
        eventText = R.string.history_event_disarmed_by
    ),
    PARTIAL_BY(
        iconRes = R.drawable.ic_history_event_partial,
        eventText = R.string.history_event_partial_by
    ),
    LOCK_FAILED(
        iconRes = R.drawable.ic_history_event_lock_failed,
        eventText = R.string.history_event_lock_failed
    ),
    LOCK_LOCKED(
        iconRes = R.drawable.ic_history_event_lock_locked,
        eventText = R.string.history_event_lock_locked
    ),
    LOCK_UNLOCKED(
        iconRes = R.drawable.ic_history_event_lock_unlocked,
        eventText = R.string.history_event_lock_unlocked
    ),
    /**
     * Selected only by the plain "mains" type.
     */
    POWER_LOST(
        iconRes = R.drawable.ic_history_event_power_lost,
        eventText = R.string.history_event_power_lost
    ),
    /**
     * Reached from two spellings, "mainsrestore" and "mains_restored".
     */
    POWER_RESTORED(
        iconRes = R.drawable.ic_history_event_power_restored,
        eventText = R.string.history_event_power_restored
    ),
    BATTERY_LOW(
        iconRes = R.drawable.ic_history_event_battery_low,
        eventText = R.string.history_event_battery_low
    ),
    BATTERY_RESTORED(
        iconRes = R.drawable.ic_history_event_battery_restored,
        eventText = R.string.history_event_battery_restored
    ),
    INTERNET_LOST(
        iconRes = R.drawable.ic_history_event_internet_lost,
        eventText = R.string.history_event_internet_lost
    ),
    INTERNET_RESTORED(
        iconRes = R.drawable.ic_history_event_internet_restored,
        eventText = R.string.history_event_internet_restored
    ),
    /**
     * Reached from "output_activated", while SMART_PLUG_OFF is reached from "output_deactivated".
     */
    SMART_PLUG_ON(
        iconRes = R.drawable.ic_history_event_smart_plug_on,
        eventText = R.string.history_event_smartplug_on
    ),
    SMART_PLUG_OFF(
        iconRes = R.drawable.ic_history_event_smart_plug_off,
        eventText = R.string.history_event_smartplug_off
    );

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Armed" or " armed" gives null in the same way
         * as an unknown type.
         */
        fun of(eventType: String?): HistoryEventResources? {
            // A null type returns before the when and gives the same result as an unrecognised
            // string.
            if (eventType == null) {
                return null
            }
            // Several strings collapse onto one constant. "armed_and_lock" and "armed" both give
            // ARMED, "partialarmed_and_lock" and "partialarmed" both give PARTIAL, and
            // "disarmed_and_unlock" and "disarmed" both give DISARMED. The order of the branches
            // does not matter, because every key appears only once.
            return when (eventType) {
                "output_activated" -> SMART_PLUG_ON
                "armedannex" -> ANNEX_ARMED
                "disarmedannex" -> ANNEX_DISARMED
                "unlock" -> LOCK_UNLOCKED
                "lock" -> LOCK_LOCKED
                "armed_and_lock" -> ARMED
                "partialarmed_and_lock" -> PARTIAL
                "disarmed_and_unlock" -> DISARMED
                "lock_failed" -> LOCK_FAILED
                "battery_low" -> BATTERY_LOW
                "armed" -> ARMED
                "disarmed" -> DISARMED
                "partialarmed" -> PARTIAL
                "mains" -> POWER_LOST
                "battery_restored" -> BATTERY_RESTORED
                "internet_lost" -> INTERNET_LOST
                "internet_restored" -> INTERNET_RESTORED
                "mainsrestore" -> POWER_RESTORED
                "mains_restored" -> POWER_RESTORED
                "output_deactivated" -> SMART_PLUG_OFF
                else -> null
            }
        }
    }
}
