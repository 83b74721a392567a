/*
 * Retrofit binding for CamerasApi. getCameras places panelId into the v2 cameras path and returns
 * that panel's LanreDexCameras or an ApiError.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.CamerasApi
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexCameras
import retrofit2.http.GET
import retrofit2.http.Path

interface CamerasNetworkDataSource : CamerasApi {
    @GET("/api/v2/lanredex/cameras/{panelId}")
    override suspend fun getCameras(@Path("panelId") panelId: String) :
        ApiResult<ApiError, LanreDexCameras>
}
