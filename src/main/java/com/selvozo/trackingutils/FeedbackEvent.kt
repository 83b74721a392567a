/*
 * Feedback events: RateDetails sends a numeric score, while the three objects send only their
 * name, with null params.
 */
package com.selvozo.trackingutils

sealed class FeedbackEvent : TrackingEvent {
    data class RateDetails(val score: Int) : FeedbackEvent() {
        override val eventName = "rate_details"
        /**
         * The score is sent as ParamInt, so RateDetails(4) produces {"score" -> ParamInt(4)} under
         * "rate_details".
         */
        override val params: Map<String, TrackingEvent.EventParam.ParamInt> =
            mapOf(
                "score" to TrackingEvent.EventParam.ParamInt(score)
            )
    }

    data object FeedbackSelect : FeedbackEvent() {
        override val params = null
        /**
         * Because NAME is const, it can be read in compile-time contexts without touching the
         * object.
         */
        const val NAME = "feedback_select"
        override val eventName = NAME
    }

    data object FeedbackSent : FeedbackEvent() {
        override val params = null
        const val NAME = "feedback_sent"
        override val eventName = NAME
    }

    data object NativeAppRatingRequest : FeedbackEvent() {
        override val params = null
        const val NAME = "native_app_rating_request"
        override val eventName = NAME
    }
}
