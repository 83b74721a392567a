package com.selvozo.models.videorecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object containing details to update the video recording with.
 * @property cameraId The unique identifier of the camera to update the video recording status for.
 *      Defaults to null.
 * @property eventType The event type of the video recording. Defaults to null.
 * @property pause Whether the video recording should be paused. Defaults to null.
 */
@JsonClass(generateAdapter = true)
data class VideoRecordingPutRequest(
    @Json(name = "CameraId") val cameraId: Long? = null,
    @Json(name = "EventType") val eventType: String? = null,
    @Json(name = "Pause") val pause: Boolean? = null,
)
