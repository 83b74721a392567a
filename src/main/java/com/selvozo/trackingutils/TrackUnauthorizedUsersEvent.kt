/*
 * Analytics event named track_unauthorized_users that sends whether the token was valid as a
 * boolean, plus the correlation id as a string.
 */
package com.selvozo.trackingutils

data class TrackUnauthorizedUsersEvent(
  val isValidToken : Boolean,
  val correlationId : String
): AnalyticsEvent {

  override val eventName: String = "track_unauthorized_users"

  override val params: Map<String, TrackingEvent.EventParam> = mapOf(
    "is_valid_token" to TrackingEvent.EventParam.ParamBoolean(isValidToken),
    "correlation_id" to TrackingEvent.EventParam.ParamString(correlationId)
  )
}
