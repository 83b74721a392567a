/*
 * Fetches temperature readings and averages for a panel through Retrofit-built suspend calls that
 * return ApiResult. The lanredex calls send the panel id as a PanelIDWrapper POST body rather than
 * as a query.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.TemperatureRemoteApi
import com.selvozo.data.dto.PanelIDWrapper
import com.selvozo.data.dto.PropertyTemperatureAverageDto
import com.selvozo.data.dto.TemperatureAveragesDto
import com.selvozo.models.Temperature
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexTemperatures
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface TemperatureNetworkDataSource : TemperatureRemoteApi {

    /**
     * Only this call sits under the v2 prefix, and the average calls below use the unversioned
     * lanredex path.
     */
    @POST("/api/v2/lanredex/temperatures")
    override suspend fun getLanreDexTemperatures(
        @Body panelIDWrapper: PanelIDWrapper
    ): ApiResult<ApiError, LanreDexTemperatures>

    /**
     * The places and sections averages decode into the same TemperatureAveragesDto, so the path
     * alone decides which data fills it.
     */
    @POST("/api/lanredex/temperatures/average/places")
    override suspend fun getPlacesAverageTemperature(
        @Body panelId: PanelIDWrapper
    ): ApiResult<ApiError, TemperatureAveragesDto>

    @POST("/api/lanredex/temperatures/average")
    override suspend fun getPropertyAverageTemperatures(
        @Body panelId: PanelIDWrapper
    ): ApiResult<ApiError, PropertyTemperatureAverageDto>

    @POST("/api/lanredex/temperatures/average/sections")
    override suspend fun getSectionsAverageTemperatures(
        @Body panelId: PanelIDWrapper
    ): ApiResult<ApiError, TemperatureAveragesDto>

    /**
     * The path is relative and carries a panelId query, so it resolves under the base URL, unlike
     * the absolute lanredex paths.
     */
    @GET("Panel/GetTemperatures")
    override suspend fun getTemperatures(
        @Query("panelId") panelId: String
    ): ApiResult<ApiError, List<Temperature>>
}
