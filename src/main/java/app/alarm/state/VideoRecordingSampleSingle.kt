/*
 * Holds one sample video recording setting as a replaceable list with a single camera entry.
 */
package app.alarm.state

import com.selvozo.models.videorecording.CameraRuleResponse
import com.selvozo.models.videorecording.VideoRecordingResponse

internal object VideoRecordingSampleSingle {

    /**
     * Camera 1 records both when partially arming and when disarming, and has one rule, id 1, with
     * the same name as the camera.
     */
    var videoRecordings: List<VideoRecordingResponse> = listOf(
        VideoRecordingResponse(
            cameraId = 1L,
            name = "Front door",
            whenPartiallyArming = true,
            whenDisarming = true,
            rules = listOf(
                CameraRuleResponse(
                    ruleId = 1L,
                    name = "Front door",
                ),
            ),
        ),
    )
}
