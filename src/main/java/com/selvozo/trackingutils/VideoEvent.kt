/*
 * Video events: two with no parameters and one that records a camera rule change.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

sealed class VideoEvent : TrackingEvent {
  data object CameraRulesOpen : VideoEvent() {
    override val eventName = "video_recording_open_cam_settings"

    /**
     * With null params, the tracker logs only panel and user context for this event.
     */
    override val params = null
  }

  data object VideoAppOpen : VideoEvent() {
    override val eventName = "video_open_external_app"

    override val params = null
  }

  data class CameraRuleEdit(
    private val systemStatus: String,
    private val newState: String
  ) : VideoEvent() {
    override val eventName = "video_set_cam_automation_rule"

    /**
     * Both values are sent as strings under fixed keys, and data class equality compares them.
     */
    override val params =
      mapOf(
        "system_status" to ParamString(systemStatus),
        "new_state" to ParamString(newState)
      )
  }
}
