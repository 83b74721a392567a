package app.alarm.state

import com.selvozo.models.videorecording.CameraRuleResponse
import com.selvozo.models.videorecording.VideoRecordingResponse

internal object VideoRecordingSamples {

    /**
     * Garden's rule is inactive and the kid's room rule is active, so both states are present.
     * Each recording holds one rule with the same name.
     */
    var videoRecordings: List<VideoRecordingResponse> = listOf(
        VideoRecordingResponse(
            id = 1L,
            name = "Garden",
            ruleIsActive = false,
            archive = true,
            rules = listOf(
                CameraRuleResponse(
                    id = 1L,
                    name = "Garden",
                ),
            ),
        ),
        VideoRecordingResponse(
            id = 2L,
            name = "Kid's room",
            ruleIsActive = true,
            archive = true,
            rules = listOf(
                CameraRuleResponse(
                    id = 1L,
                    name = "Kid's room",
                ),
            ),
        ),
    )
}
