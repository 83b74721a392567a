/*
 * Binds HumidityApi's four panel humidity reads to GET endpoints that all sit under
 * /api/lanredex/panels/{panelId}/humidity. Each read places panelId in the path and decodes a
 * different view of the same data: raw readings, an overall average, or averages grouped by places
 * or by sections.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import data.humidity.HumidityApi
import com.selvozo.data.dto.HumidityAveragesDto
import com.selvozo.data.dto.PropertyHumidityAverageDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.PropertyHumidityDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface HumidityNetworkDataSource : HumidityApi {
    /**
     * The places and sections calls share HumidityAveragesDto, so only the final path segment
     * decides which grouping comes back.
     */
    @GET("/api/lanredex/panels/{panelId}/humidity/average/places")
    override suspend fun getPlacesAverageHumidity(@Path("panelId") panelId: String):
        ApiResult<ApiError, HumidityAveragesDto>

    @GET("/api/lanredex/panels/{panelId}/humidity/average/sections")
    override suspend fun getSectionsAverageHumidity(@Path("panelId") panelId: String):
        ApiResult<ApiError, HumidityAveragesDto>

    @GET("/api/lanredex/panels/{panelId}/humidity")
    override suspend fun getPropertyHumidity(
        @Path("panelId") panelId: String
    ): ApiResult<ApiError, PropertyHumidityDTO>

    @GET("/api/lanredex/panels/{panelId}/humidity/average")
    override suspend fun getPropertyAverageHumidity(@Path("panelId") panelId: String):
        ApiResult<ApiError, PropertyHumidityAverageDto>
}
