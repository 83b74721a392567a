package app.demo.services

import app.feedback.api.FeedbackTimer

/**
 * Feedback counters for demo mode, kept in memory so the demo leaves the stored ones untouched.
 */
class DemoFeedbackTimer : FeedbackTimer {
    private var events = 0
    private var lastFeedbackDate = Long.MAX_VALUE

    override fun start() {
        lastFeedbackDate = System.currentTimeMillis() / 1000
    }

    override fun pause() {
        events += 1
    }

    override fun elapsedMillis(): Long = lastFeedbackDate

    override fun retryCount(): Int = events

    override fun reset() {
        events = 0
    }
}
