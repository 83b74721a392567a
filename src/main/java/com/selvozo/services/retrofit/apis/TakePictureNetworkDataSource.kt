package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.TakePictureRemoteApi
import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Needs both the panel id and the device id as query parameters. The result is decoded into a
 * PhotographDto.
 */
internal interface TakePictureNetworkDataSource : TakePictureRemoteApi {

    // Taking a picture can be slow, so the read timeout is raised to 120 seconds
    @Headers("Timeout-Read: 120000")
    @GET("/api/Panel/TakePicture")
    override suspend fun takePicture(
        @Query("panelId") panelId: String,
        @Query("deviceId") deviceId: String,
    ): ApiResult<ApiError, PhotographDto>
}
