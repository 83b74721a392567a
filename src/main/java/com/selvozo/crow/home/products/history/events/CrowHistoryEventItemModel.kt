/*
 * Row model for the history list, filled field by field from an Event through fromEvent. hasUser
 * is true for any non-empty user string, and that decides whether the adapter shows the user line.
 */
package com.selvozo.crow.home.products.history.events

import com.selvozo.models.Event

data class CrowHistoryEventItemModel(
    val eventType: String,
    val user: String,
    val channel: String,
    val lockName: String,
    val time: String
) {
    val hasUser: Boolean
        get() = user.isNotEmpty()

    companion object {
        fun fromEvent(event: Event)
                = CrowHistoryEventItemModel(
            eventType = event.eventType,
            user = event.user,
            channel = event.channel,
            lockName = event.lockName,
            time = event.time
        )
    }

}
