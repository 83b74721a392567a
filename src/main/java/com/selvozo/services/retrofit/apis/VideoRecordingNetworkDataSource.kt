/*
 * Reads and writes a panel's video recording rules on one path, using GET for reading and PUT for
 * writing, with Retrofit placing panelId in the path.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.VideoRecordingRemoteApi
import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingPutRequest
import com.selvozo.models.videorecording.VideoRecordingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface VideoRecordingNetworkDataSource : VideoRecordingRemoteApi {

    @GET("/api/panels/{panelId}/settings/videorecording")
    override suspend fun getVideoRecordingRules(
        @Path("panelId") panelId: String,
    ): ApiResult<ApiError, List<VideoRecordingResponse>>

    /**
     * It sends a single VideoRecordingPutRequest, not the List<VideoRecordingResponse> that GET
     * returns, so rules that were read must be converted before they are written.
     */
    @PUT("/api/panels/{panelId}/settings/videorecording")
    override suspend fun putVideoRecordingRules(
        @Path("panelId") panelId: String,
        @Body videoRecordingRequest: VideoRecordingPutRequest
    ): ApiResult<ApiError, Unit>
}
