/*
 * Models every kind of row the history list can show and turns server history events into event
 * rows. fromEvent looks up the raw type string with HistoryEventType.of and parses the timestamp
 * in the panel's time zone, and it drops the event if either step fails. Event rows carry mutable
 * timeline and merge flags that can be set after construction, while date headers and the footer
 * are separate row kinds. Each HistoryEventType fixes its icon, text, badge shape, badge colour
 * and whether a description line appears.
 */
package com.selvozo.crow.history.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.datetime.PanelTime
import app.datetime.PanelTimeZone
import com.selvozo.crow.R
import com.selvozo.domain.history.model.HistoryEventModel

/**
 * The rows of the history list: events, the date headers put between them, and the footer.
 */
sealed class HistoryUiModel {

    /**
     * One event. The timeline flags are set by the paging source from the neighbouring events of
     * the same page.
     */
    data class HistoryEventItemModel(
        val eventType: HistoryEventType,
        val user: String,
        val channel: String,
        val lockName: String,
        val time: String,
        val panelTime: PanelTime,
        val userTranslationKey: String,
        var showTimelineTop: Boolean = false,
        var showTimelineBottom: Boolean = false,
        var showTime: Boolean = false,
        var mergedWithPrevious: Boolean = false,
        var mergedWithNext: Boolean = false,
    ) : HistoryUiModel() {

        /**
         * The badge shape behind an event icon; each HistoryEventType picks it separately from its
         * colour.
         */
        enum class IconBackgroundShape { CIRCLE, SQUARE }

        /**
         * Across the table, RED marks armed states, failures, low battery and losses; WHITE marks
         * disarming; BLACK marks partial arming; GREY marks lock, plug and restore events and the
         * skipped timed arming.
         */
        enum class IconBackgroundColor { WHITE, RED, BLACK, GREY }

        /**
         * Arming events have a round badge, device events a square one. The texts of lock and smart
         * plug events take the lock name; showDescription tells whether the user and channel line
         * is shown.
         */
        enum class HistoryEventType(
            @DrawableRes val iconRes: Int,
            @StringRes val eventText: Int,
            val iconBackgroundShape: IconBackgroundShape,
            val iconBackgroundColor: IconBackgroundColor,
            val showDescription: Boolean,
        ) {
            /**
             * Entries with showDescription false have no user or channel line: the two
             * timed-arming outcomes, the output lock failure, and the battery, power and internet
             * events. Every other entry shows that line.
             */
            ANNEX_ARMED(R.drawable.ic_history_event_armed, R.string.history_event_annex_armed, IconBackgroundShape.CIRCLE, IconBackgroundColor.RED, true),
            ANNEX_DISARMED(R.drawable.ic_history_event_disarmed, R.string.history_event_annex_disarmed, IconBackgroundShape.CIRCLE, IconBackgroundColor.WHITE, true),
            ARMED(R.drawable.ic_history_event_armed, R.string.history_event_armed, IconBackgroundShape.CIRCLE, IconBackgroundColor.RED, true),
            DISARMED(R.drawable.ic_history_event_disarmed, R.string.history_event_disarmed, IconBackgroundShape.CIRCLE, IconBackgroundColor.WHITE, true),
            PARTIAL(R.drawable.ic_history_event_partial, R.string.history_event_partial, IconBackgroundShape.CIRCLE, IconBackgroundColor.BLACK, true),
            /**
             * The combined arming-and-lock entries reuse the plain arming icon, shape and colour,
             * so only eventText sets them apart from ARMED, DISARMED and PARTIAL.
             */
            ARMED_AND_LOCK(R.drawable.ic_history_event_armed, R.string.history_event_armed_and_lock, IconBackgroundShape.CIRCLE, IconBackgroundColor.RED, true),
            DISARMED_AND_UNLOCK(R.drawable.ic_history_event_disarmed, R.string.history_event_disarmed_and_unlock, IconBackgroundShape.CIRCLE, IconBackgroundColor.WHITE, true),
            PARTIALLY_ARMED_AND_LOCK(R.drawable.ic_history_event_partial, R.string.history_event_partially_armed_and_lock, IconBackgroundShape.CIRCLE, IconBackgroundColor.BLACK, true),
            /**
             * Both timed-arming outcomes use the armed icon with a round badge, so the colour
             * tells them apart: RED means failed and GREY means skipped.
             */
            TIMEZONE_ARMING_FAILED(R.drawable.ic_history_event_armed, R.string.history_event_timezone_arming_failed, IconBackgroundShape.CIRCLE, IconBackgroundColor.RED, false),
            TIMEZONE_ARMING_SKIPPED(R.drawable.ic_history_event_armed, R.string.history_event_timezone_arming_skipped, IconBackgroundShape.CIRCLE, IconBackgroundColor.GREY, false),
            /**
             * LOCK_FAILED and OUTPUT_FAILED_TO_LOCK share the lock-failed icon, but only
             * LOCK_FAILED shows the description line.
             */
            LOCK_FAILED(R.drawable.ic_history_event_lock_failed, R.string.history_event_lock_failed, IconBackgroundShape.SQUARE, IconBackgroundColor.RED, true),
            LOCK_LOCKED(R.drawable.ic_history_event_lock_locked, R.string.history_event_lock_locked, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, true),
            LOCK_UNLOCKED(R.drawable.ic_history_event_lock_unlocked, R.string.history_event_lock_unlocked, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, true),
            OUTPUT_FAILED_TO_LOCK(R.drawable.ic_history_event_lock_failed, R.string.history_event_output_failed_to_lock, IconBackgroundShape.SQUARE, IconBackgroundColor.RED, false),
            SMART_PLUG_ON(R.drawable.ic_history_event_smart_plug_on, R.string.history_event_smartplug_on, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, true),
            SMART_PLUG_OFF(R.drawable.ic_history_event_smart_plug_off, R.string.history_event_smartplug_off, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, true),
            /**
             * Battery, power and internet entries pair RED for a low or lost state with GREY for
             * its restore.
             */
            DOOR_BATTERY_LOW(R.drawable.ic_history_event_battery_low, R.string.history_event_battery_low, IconBackgroundShape.SQUARE, IconBackgroundColor.RED, false),
            DOOR_BATTERY_RESTORED(R.drawable.ic_history_event_battery_restored, R.string.history_event_battery_restored, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, false),
            POWER_LOST(R.drawable.ic_history_event_power_lost, R.string.history_event_power_lost, IconBackgroundShape.SQUARE, IconBackgroundColor.RED, false),
            POWER_RESTORED(R.drawable.ic_history_event_power_restored, R.string.history_event_power_restored, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, false),
            INTERNET_LOST(R.drawable.ic_history_event_internet_lost, R.string.history_event_internet_lost, IconBackgroundShape.SQUARE, IconBackgroundColor.RED, false),
            INTERNET_RESTORED(R.drawable.ic_history_event_internet_restored, R.string.history_event_internet_restored, IconBackgroundShape.SQUARE, IconBackgroundColor.GREY, false);

            /**
             * Case and spacing count, so "Armed" or " armed" gives null and fromEvent drops the
             * event. Two strings, "mainsrestore" and "mains_restored", both give POWER_RESTORED,
             * while "mains" alone gives POWER_LOST. For example, "output_activated" gives
             * SMART_PLUG_ON. An entry added to the enum without a string here can never come from
             * server data.
             */
            companion object {
                /**
                 * The server's event type, matched exactly as HistoryEventResources.of does; null
                 * for a type the app does not show. The three types HistoryEventResources lacks
                 * are taken to be sent as their lower-case names.
                 */
                fun of(eventType: String): HistoryEventType? = when (eventType) {
                    "armedannex" -> ANNEX_ARMED
                    "disarmedannex" -> ANNEX_DISARMED
                    "armed" -> ARMED
                    "disarmed" -> DISARMED
                    "partialarmed" -> PARTIAL
                    "armed_and_lock" -> ARMED_AND_LOCK
                    "disarmed_and_unlock" -> DISARMED_AND_UNLOCK
                    "partialarmed_and_lock" -> PARTIALLY_ARMED_AND_LOCK
                    "lock_failed" -> LOCK_FAILED
                    "lock" -> LOCK_LOCKED
                    "unlock" -> LOCK_UNLOCKED
                    "output_activated" -> SMART_PLUG_ON
                    "output_deactivated" -> SMART_PLUG_OFF
                    "battery_low" -> DOOR_BATTERY_LOW
                    "battery_restored" -> DOOR_BATTERY_RESTORED
                    "mains" -> POWER_LOST
                    "mainsrestore", "mains_restored" -> POWER_RESTORED
                    "internet_lost" -> INTERNET_LOST
                    "internet_restored" -> INTERNET_RESTORED
                    "output_failed_to_lock" -> OUTPUT_FAILED_TO_LOCK
                    "timezone_arming_failed" -> TIMEZONE_ARMING_FAILED
                    "timezone_arming_skipped" -> TIMEZONE_ARMING_SKIPPED
                    else -> null
                }
            }
        }

        /**
         * fromEvent leaves every timeline and merge flag at its false default, so a row built here
         * draws no timeline or time until those flags are set.
         */
        companion object {
            /**
             * Null when the event type is unknown or the time cannot be parsed in the panel's time
             * zone; such events are left out of the list.
             */
            fun fromEvent(event: HistoryEventModel, panelTimeZone: PanelTimeZone): HistoryEventItemModel? {
                // The type is checked before the time, so an unknown type returns null without any
                // parsing. For example, "mains_restored" passes as POWER_RESTORED, while an
                // unlisted string such as "doorbell" stops here.
                val type = HistoryEventType.of(event.eventType) ?: return null
                // Both the parsed panelTime and the raw time string kept in the row come from
                // event.time.
                val panelTime = PanelTime.PanelTimeFactory.parse(timeStamp = event.time, panelTimeZone = panelTimeZone)
                    ?: return null
                // User, channel, lock name and translation key are copied unchanged. Because the
                // flags are var fields of a data class, changing one later also changes the row's
                // equals and hashCode.
                return HistoryEventItemModel(
                    eventType = type,
                    user = event.user,
                    channel = event.channel,
                    lockName = event.lockName,
                    time = event.time,
                    panelTime = panelTime,
                    userTranslationKey = event.userTranslationKey,
                )
            }
        }
    }

    /** The date header shown above the first event of a day. */
    data class HistoryDateItemModel(val panelTime: PanelTime) : HistoryUiModel()

    /** The row after the last event. */
    data object HistoryFooter : HistoryUiModel()
}
