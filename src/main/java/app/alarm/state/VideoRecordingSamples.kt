/*
 * Holds two sample video recording settings as a replaceable list, one entry per camera.
 */
package app.alarm.state

import com.selvozo.models.videorecording.CameraRuleResponse
import com.selvozo.models.videorecording.VideoRecordingResponse

internal object VideoRecordingSamples {

    /**
     * Both cameras use rule id 1, so rule ids repeat across cameras. The garden camera does not
     * record when partially arming while the kid's room camera does, and both record when
     * disarming.
     */
    var videoRecordings: List<VideoRecordingResponse> = listOf(
        VideoRecordingResponse(
            cameraId = 1L,
            name = "Garden",
            whenPartiallyArming = false,
            whenDisarming = true,
            rules = listOf(
                CameraRuleResponse(
                    ruleId = 1L,
                    name = "Garden",
                ),
            ),
        ),
        VideoRecordingResponse(
            cameraId = 2L,
            name = "Kid's room",
            whenPartiallyArming = true,
            whenDisarming = true,
            rules = listOf(
                CameraRuleResponse(
                    ruleId = 1L,
                    name = "Kid's room",
                ),
            ),
        ),
    )
}
