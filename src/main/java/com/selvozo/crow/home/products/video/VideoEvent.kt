/*
 * One-off events that VideoFragment collects from the view model's channel and maps to navigation,
 * a dialog or a video app launch.
 */
package com.selvozo.crow.home.products.video

import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import com.selvozo.models.videorecording.VideoRecordingResponse

sealed interface VideoEvent {
    data object LaunchVideoDialog : VideoEvent
    data object LaunchVideoOverlay : VideoEvent
    data class OpenVideo(
        val userName: String,
        val dalsaTroResult: DalsaTroResult?
    ) : VideoEvent
    data class OnCameraClick(
        val selectedCamera: VideoRecordingResponse
    ) : VideoEvent
}
