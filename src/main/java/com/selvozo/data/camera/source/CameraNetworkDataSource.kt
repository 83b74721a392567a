/*
 * Retrofit interface that implements LanreDexService. getCameras fetches LanreDexCamerasDto with
 * panelId in the path, while takePicture passes panelId and deviceId as query parameters and adds
 * a Timeout-Read: 120000 header. Both return a Result of either ApiError or the DTO.
 */
package com.selvozo.data.camera.source

import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexCamerasDto
import app.lanredex.LanreDexService
import result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CameraNetworkDataSource: LanreDexService {

    @GET("/api/v2/lanredex/cameras/{panelId}")
    override suspend fun getCameras(
        @Path("panelId") panelId: String
    ): Result<ApiError, LanreDexCamerasDto>

    @Headers("Timeout-Read: 120000")
    @GET("/api/Panel/TakePicture")
    override suspend fun takePicture(
        @Query("panelId") panelId: String,
        @Query("deviceId") deviceId: String
    ): Result<ApiError, PhotographDto>

}
