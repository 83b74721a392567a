/*
 * Maps smart plug status, labelling and on/off switching to HTTP calls that Retrofit implements,
 * and each suspend method returns an ApiResult of ApiError or the decoded body. Because every path
 * starts with a slash, Retrofit resolves it from the host root.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.SmartPlugsRemoteApi
import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.Smartplug
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface EvdaVoNetworkDataSource : SmartPlugsRemoteApi {

    @GET("/api/Panel/GetSmartplugStatus")
    override suspend fun getSmartPlugStatus(
        @Query("panelId") panelId: String
    ): ApiResult<ApiError, List<Smartplug>>

    @POST("/api/settings/setsmartpluglabel")
    override suspend fun setSmartplugLabel(
        @Body smartplugLabelDto: SetSmartplugLabelDto
    ): ApiResult<ApiError, Unit>

    /**
     * plugId goes out under the query name switchId, and turnOff differs only in its path.
     */
    @POST("/api/Panel/TurnOnSmartplug")
    override suspend fun turnOn(
        @Query("panelId") panelId: String,
        @Query("switchId") plugId: String
    ): ApiResult<ApiError, Unit>

    @POST("/api/Panel/TurnOffSmartplug")
    override suspend fun turnOff(
        @Query("panelId") panelId: String,
        @Query("switchId") plugId: String
    ): ApiResult<ApiError, Unit>
}
