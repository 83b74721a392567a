/*
 * Reads a site's video recording rules as a list and writes them back in one put request for the
 * same site id.
 */
package app.data.api

import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingPutRequest
import com.selvozo.models.videorecording.VideoRecordingResponse
import result.Result

interface VideoRecordingApi {
    suspend fun getVideoRecordingRules(siteId: String): Result<ApiError, List<VideoRecordingResponse>>
    suspend fun putVideoRecordingRules(siteId: String, request: VideoRecordingPutRequest): Result<ApiError, Unit>
}
