/*
 * Wraps a TrackingListener passed in at construction, holding it privately.
 */
package app.chatbot.interactor

import app.tracking.TrackingListener

class TrackingHelper (private val trackingUtil: TrackingListener) {}
