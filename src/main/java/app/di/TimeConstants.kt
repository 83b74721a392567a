package app.di

import java.util.concurrent.TimeUnit

/**
 * Timing of the home-screen widgets.
 */
object TimeConstants {
    /**
     * A widget's onUpdate asks the worker for fresh data only when the last refresh is older than
     * this.
     */
    val REFRESH_INTERVAL_MILLIS: Long = TimeUnit.MINUTES.toMillis(15)

    /**
     * Delay of the far-future "avoid_glitch_hack" work the widget worker keeps queued: while some
     * work is pending, WorkManager leaves its receivers enabled, so enqueuing the next update does
     * not toggle component state and make the launcher redraw the widgets empty.
     */
    val PERIODIC_WIDGET_UPDATE_INTERVAL: Pair<Long, TimeUnit> = 3650L to TimeUnit.DAYS
}
