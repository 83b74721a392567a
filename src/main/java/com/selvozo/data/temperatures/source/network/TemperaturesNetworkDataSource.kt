/*
 * Maps TemperatureReadingApi calls onto Retrofit HTTP endpoints for panel temperature readings and
 * averages. Every call is a suspend function returning a Result typed over ApiError and the
 * response DTO. Only getTemperatures sends the panel id as a query parameter; the other four wrap
 * it in a PanelIdDto sent as a POST body.
 */
package com.selvozo.data.temperatures.source.network

import com.selvozo.data.temperatures.dto.PanelIdDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexTemperaturesDto
import com.selvozo.models.temperatures.PropertyTemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAveragesDto
import com.selvozo.models.temperatures.TemperatureDto
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.temperature.api.TemperatureReadingApi

interface TemperaturesNetworkDataSource : TemperatureReadingApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-led paths below resolve from the host root.
     */
    @GET("Panel/GetTemperatures")
    override suspend fun getTemperatures(@Query("panelId") panelId: String): Result<ApiError, List<TemperatureDto>>

    @POST("/api/lanredex/temperatures/average")
    override suspend fun getPropertyAverageTemperatures(@Body panelId: PanelIdDto): Result<ApiError, PropertyTemperatureAverageDto>

    @POST("/api/lanredex/temperatures/average/places")
    override suspend fun getPlacesAverageTemperature(@Body panelId: PanelIdDto): Result<ApiError, TemperatureAveragesDto>

    @POST("/api/lanredex/temperatures/average/sections")
    override suspend fun getSectionsAverageTemperatures(@Body panelId: PanelIdDto): Result<ApiError, TemperatureAveragesDto>

    /**
     * This is the only endpoint here that carries the v2 segment.
     */
    @POST("/api/v2/lanredex/temperatures")
    override suspend fun getLanreDexTemperatures(@Body panelId: PanelIdDto): Result<ApiError, LanreDexTemperaturesDto>
}
