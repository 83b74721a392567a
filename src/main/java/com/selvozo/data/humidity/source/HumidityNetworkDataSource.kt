/*
 * Maps HumidityApi onto four GET endpoints that all take the panel id as a path segment. They
 * return the property's current humidity, its overall average, and averages broken down by places
 * or by sections.
 */
package com.selvozo.data.humidity.source

import com.selvozo.data.dto.humidity.HumidityAveragesDto
import com.selvozo.data.dto.humidity.PropertyHumidityAverageDto
import com.selvozo.data.dto.humidity.PropertyHumidityDto
import com.selvozo.models.error.ApiError
import data.humidity.HumidityApi
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface HumidityNetworkDataSource : HumidityApi {

    @GET("/api/lanredex/panels/{panelId}/humidity")
    override suspend fun getPropertyHumidity(
        @Path("panelId") panelId: String,
    ): Result<ApiError, PropertyHumidityDto>

    /**
     * The places and sections endpoints share HumidityAveragesDto, so callers can tell the two
     * results apart only by which method they called.
     */
    @GET("/api/lanredex/panels/{panelId}/humidity/average/places")
    override suspend fun getPlacesAverageHumidity(
        @Path("panelId") panelId: String,
    ): Result<ApiError, HumidityAveragesDto>

    @GET("/api/lanredex/panels/{panelId}/humidity/average")
    override suspend fun getPropertyAverageHumidity(
        @Path("panelId") panelId: String,
    ): Result<ApiError, PropertyHumidityAverageDto>

    @GET("/api/lanredex/panels/{panelId}/humidity/average/sections")
    override suspend fun getSectionsAverageHumidity(
        @Path("panelId") panelId: String
    ): Result<ApiError, HumidityAveragesDto>
}
