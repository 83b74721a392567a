/*
 * Reads and replaces a panel's video recording settings through one URL: GET returns a list of
 * VideoRecordingResponse and PUT sends a single VideoRecordingPutRequest.
 */
package com.selvozo.data.network.apis

import app.data.api.VideoRecordingApi
import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingPutRequest
import com.selvozo.models.videorecording.VideoRecordingResponse
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface VideoRecordingNetworkDataSource: VideoRecordingApi {

    /**
     * Retrofit puts panelId into {panelId} and URL-encodes it, the same way in both methods.
     */
    @GET("/api/panels/{panelId}/settings/videorecording")
    override suspend fun getVideoRecordingRules(@Path("panelId") panelId: String): Result<ApiError, List<VideoRecordingResponse>>

    @PUT("/api/panels/{panelId}/settings/videorecording")
    override suspend fun putVideoRecordingRules(@Path("panelId") panelId: String, @Body videoRecordingRequest: VideoRecordingPutRequest): Result<ApiError, Unit>

}
