/*
 * Builds an "error_show" event that carries the message and location as string params. It then
 * passes the nullable HTTP code and correlation id through withOptionalParam.
 */
package com.selvozo.trackingutils

data class ErrorEvent(
    private val errorMsg: String,
    private val url: String,
    private val errorHttpCode: String?,
    private val correlationId: String?
) : TrackingEvent {
    override val eventName = "error_show"
    override val params = mapOf(
        "error_message" to TrackingEvent.EventParam.ParamString(errorMsg),
        "error_location_android" to TrackingEvent.EventParam.ParamString(url),
    ).withOptionalParam("error_http_code", errorHttpCode)
        .withOptionalParam("correlation_id", correlationId)
}
