/*
 * Maps history event type strings to the drawables, colors and string resources used to draw each
 * event row. Each constant holds, in order, a background drawable, its tint color, an icon
 * drawable, the icon tint and the string for the description. The of function turns a raw type
 * string into a constant, and the adapter reads all five values from the result.
 */
package com.selvozo.crow.home.products.history.events

import com.selvozo.crow.R

/**
 * All five values are Android resource ids rather than resolved colors or drawables, so they must
 * be resolved against a Context before use.
 */
enum class EventResources(
    val background: Int,
    val backgroundTint: Int,
    val id: Int,
    val tint: Int,
    val eventName: Int
) {
    /**
     * Rows on a filled box use a contrasting icon tint, while every outline row except PARTIAL
     * tints the icon with the same color as its box.
     */
    ANNEX_ARMED     (R.drawable.ic_icon_box_full,       R.color.black_900,      R.drawable.ic_armed_small,                  R.color.light_gray,     R.string.history_event_annex_armed),
    ANNEX_DISARMED  (R.drawable.ic_icon_box_full,       R.color.black_200,      R.drawable.ic_disarmed_small,               R.color.black_800,      R.string.history_event_annex_disarmed),
    ARMED           (R.drawable.ic_icon_box_full,       R.color.black_900,      R.drawable.ic_armed_small,                  R.color.light_gray,     R.string.history_event_armed),
    DISARMED        (R.drawable.ic_icon_box_full,       R.color.black_200,      R.drawable.ic_disarmed_small,               R.color.black_800,      R.string.history_event_disarmed),
    PARTIAL         (R.drawable.ic_icon_box_outline,    R.color.black_900,      R.drawable.ic_partially_armed_small,        R.color.black_800,      R.string.history_event_partial),
    /**
     * Only these three LOCK_ constants have description strings that the adapter formats with the
     * lock name.
     */
    LOCK_FAILED     (R.drawable.ic_icon_box_outline,    R.color.light_red,      R.drawable.ic_door_failed_small,            R.color.light_red,      R.string.history_event_lock_failed),
    LOCK_LOCKED     (R.drawable.ic_icon_box_outline,    R.color.black_800,      R.drawable.ic_door_locked_small,            R.color.black_800,      R.string.history_event_lock_locked),
    LOCK_UNLOCKED   (R.drawable.ic_icon_box_outline,    R.color.black_800,      R.drawable.ic_door_unlocked_small,          R.color.black_800,      R.string.history_event_lock_unlocked),
    POWER_LOST      (R.drawable.ic_icon_box_full,       R.color.light_red,      R.drawable.ic_power_off_small,              R.color.light_gray,     R.string.history_event_power_lost),
    POWER_RESTORED  (R.drawable.ic_icon_box_full,       R.color.light_green,    R.drawable.ic_power_on_small,               R.color.light_gray,     R.string.history_event_power_restored),
    BATTERY_LOW     (R.drawable.ic_icon_box_outline,    R.color.light_red,      R.drawable.ic_door_battery_low_small,       R.color.light_red,      R.string.history_event_battery_low),
    BATTERY_RESTORED(R.drawable.ic_icon_box_outline,    R.color.light_green,    R.drawable.ic_door_battery_restored_small,  R.color.light_green,    R.string.history_event_battery_restored),
    INTERNET_LOST   (R.drawable.ic_icon_box_outline,    R.color.light_red,      R.drawable.ic_wifi_off_small,               R.color.light_red,      R.string.history_event_internet_lost),
    INTERNET_RESTORED(R.drawable.ic_icon_box_outline,   R.color.light_green,    R.drawable.ic_wifi_on_small,                R.color.light_green,    R.string.history_event_internet_restored);


    companion object {
        /**
         * Matching is exact and case-sensitive, so "mains" gives POWER_LOST while "mainsrestore"
         * gives POWER_RESTORED. A null or unlisted string returns null, which the adapter shows as
         * an unknown event.
         */
        fun of(eventType: String?) = when (eventType) {
            "mainsrestore" -> POWER_RESTORED
            "battery_restored" -> BATTERY_RESTORED
            "disarmedannex" -> ANNEX_DISARMED
            "internet_restored" -> INTERNET_RESTORED
            "unlock" -> LOCK_UNLOCKED
            "lock_failed" -> LOCK_FAILED
            "lock" -> LOCK_LOCKED
            "armed" -> ARMED
            "mains" -> POWER_LOST
            "disarmed" -> DISARMED
            "partialarmed" -> PARTIAL
            "internet_lost" -> INTERNET_LOST
            "armedannex" -> ANNEX_ARMED
            "battery_low" -> BATTERY_LOW
            else -> null
        }
    }
}
