/*
 * Turns a history event record into a display model and attaches a panel time parsed in the given
 * panel time zone. A record whose timestamp cannot be parsed yields no model.
 */
package com.selvozo.crow.history.ui.model

import com.selvozo.crow.history.data.model.EventDto

import app.datetime.PanelTime
import app.datetime.PanelTimeZone

data class CrowHistoryEventItemModel(
    val eventType: String,
    val user: String,
    private val channel: String,
    val lockName: String,
    private val time: String,
    val panelTime: PanelTime,
    val userTranslationKey: String
) {
    /**
     * Any non-empty user string counts, including one made only of whitespace.
     */
    val hasUser: Boolean
        get() = user.length > 0

    companion object {
        fun fromEvent(e: EventDto, panelTimeZone: PanelTimeZone): CrowHistoryEventItemModel? {

            // When parse returns null, the elvis return exits fromEvent with null before the model
            // is built. Every model that is created therefore has a parsed panelTime, and it also
            // keeps the raw time string.
            return CrowHistoryEventItemModel(
                eventType = e.eventType,
                user = e.user,
                channel = e.channel,
                lockName = e.lockName,
                time = e.time,
                panelTime = PanelTime.PanelTimeFactory.parse(timeStamp = e.time, panelTimeZone = panelTimeZone)
                    ?: return null,
                userTranslationKey = e.userTranslationKey
            )
        }
    }
}
