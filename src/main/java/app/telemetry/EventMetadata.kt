/*
 * Carries a session id, a Long timestamp and extra string pairs for an event.
 */
package app.telemetry

data class EventMetadata(val sessionId: String, val timestamp: Long, val additionalCustomKeys: Map<String, String>)
