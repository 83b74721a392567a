package app.alarm.state

import com.selvozo.models.history.EventDto

// Orders events by time, newest first.
internal class EventTimeComparatorAlt<T> : Comparator<T> {
    /**
     * Arguments are swapped so later times sort first, and a null time sorts last. Items that are
     * not EventDto throw ClassCastException.
     */
    override fun compare(
        left: T,
        right: T
    ): Int = compareValues((right as EventDto).time, (left as EventDto).time)
}
