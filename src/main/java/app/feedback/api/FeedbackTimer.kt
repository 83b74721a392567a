/*
 * Contract for a start/pause elapsed-time counter that also reports a retry count.
 */
package app.feedback.api

interface FeedbackTimer {
    fun start()
    fun pause()
    fun elapsedMillis(): Long
    fun retryCount(): Int
    fun reset()
}
