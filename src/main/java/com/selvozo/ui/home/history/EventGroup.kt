/*
 * Holds one history section's time and the events listed under it.
 */
package com.selvozo.ui.home.history

import com.selvozo.models.Event

class EventGroup(
    val time: String,
    val events: List<Event>
)
