/*
 * Immutable record of one history event, with every field stored as text.
 */
package com.selvozo.domain.history.model

data class HistoryEventModel(
    val eventType: String,
    val user: String,
    val channel: String,
    val lockName: String,
    val time: String,
    val userTranslationKey: String
) {
    companion object
}
