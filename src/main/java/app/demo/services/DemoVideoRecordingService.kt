/*
 * Serves video recording rules from in-memory sample lists, after a short delay, instead of
 * calling a network. Panel "2" maps to the single-sample list, and every other panel id, including
 * "1", maps to the multi-sample list. The put call rewrites whichever list the get call would read
 * for that panel, so later gets return the edit.
 */
package app.demo.services

import app.alarm.state.VideoRecordingSampleSingle
import app.alarm.state.VideoRecordingSamples
import app.data.api.VideoRecordingApi
import app.wifi.settings.AppUtils
import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingPutRequest
import com.selvozo.models.videorecording.VideoRecordingResponse
import result.Result

class DemoVideoRecordingService : VideoRecordingApi {

    override suspend fun getVideoRecordingRules(
        panelId: String
    ): Result<ApiError, List<VideoRecordingResponse>> {
        AppUtils.delayBriefly()

        val list = when (panelId) {
            "1" -> VideoRecordingSamples.videoRecordings
            "2" -> VideoRecordingSampleSingle.videoRecordings
            else -> VideoRecordingSamples.videoRecordings
        }

        return Result.Success(list)
    }

    override suspend fun putVideoRecordingRules(
        panelId: String,
        videoRecordingPutRequest: VideoRecordingPutRequest
    ): Result<ApiError, Unit> {
        AppUtils.delayBriefly()

        val existing = when (panelId) {
            "1" -> VideoRecordingSamples.videoRecordings
            "2" -> VideoRecordingSampleSingle.videoRecordings
            else -> VideoRecordingSamples.videoRecordings
        }

        val request = videoRecordingPutRequest
        val updated = existing.map { current ->
            if (current.cameraId == request.cameraId && request.pause != null) {
                when (request.eventType) {
                    "disarmed" -> current.copy(whenDisarming = request.pause)
                    "partialarmed" -> current.copy(whenPartiallyArming = request.pause)
                    else -> current
                }
            } else {
                current
            }
        }

        // Writes back to the same list chosen above, so the next getVideoRecordingRules call for
        // this panel sees the updated flags.
        when (panelId) {
            "1" -> VideoRecordingSamples.videoRecordings = updated
            "2" -> VideoRecordingSampleSingle.videoRecordings = updated
            else -> VideoRecordingSamples.videoRecordings = updated
        }

        return Result.Success(Unit)
    }
}
