/*
 * Keeps per-person feedback prompt state in SharedPreferences: a trigger-event counter and the
 * time feedback was last recorded. Every key is prefixed with login.personId, so each signed-in
 * person keeps separate values.
 */
package app.feedback

import android.content.SharedPreferences

import androidx.core.content.edit

import com.selvozo.models.Login

import app.feedback.api.FeedbackTimer

class FeedbackStore(
    private val login: Login,
    private val preferences: SharedPreferences
): FeedbackTimer {

    private fun triggerEventsKey(): String {
        return "${login.personId}-in_app_rating_trigger_events"
    }

    override fun pause() {
        val key = triggerEventsKey()
        // A missing key reads as 0, so the first pause after a reset or a fresh install stores 1,
        // the next stores 2.
        val events = preferences.getInt(key, 0) + 1
        preferences.edit {
            putInt(key, events)
        }
    }

    override fun retryCount(): Int {
        val key = triggerEventsKey()
        return preferences.getInt(key, 0)
    }

    override fun start() {
        // Stored in seconds since the epoch
        preferences.edit {
            putLong(
                "${login.personId}-last_feedback_date",
                System.currentTimeMillis() / 1000
            )
        }
    }

    override fun elapsedMillis(): Long {
        // Returns the raw epoch-seconds value that start wrote, not converted; reads
        // Long.MAX_VALUE until start has run for this person.
        return preferences.getLong(
            "${login.personId}-last_feedback_date",
            Long.MAX_VALUE
        )
    }

    override fun reset() {
        val key = triggerEventsKey()
        preferences.edit {
            putInt(key, 0)
        }
    }
}
