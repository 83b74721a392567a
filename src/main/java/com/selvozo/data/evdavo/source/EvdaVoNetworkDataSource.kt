/*
 * Binds each SellaTro operation to an HTTP route and method through Retrofit annotations. Panel
 * and plug identifiers travel as URL query parameters, while the label update sends its whole
 * payload as the request body. Every call returns a Result that holds either an ApiError or the
 * response value, with Unit where no payload is expected.
 */
package com.selvozo.data.evdavo.source

import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import sellatro.SellaTro

/**
 * Supplies the Retrofit routes for the SellaTro methods, so each override must keep the same
 * signature.
 */
interface EvdaVoNetworkDataSource : SellaTro {

    @GET("/api/Panel/GetSmartplugStatus")
    override suspend fun getSmartPlugStatus(
        @Query("panelId") panelId: String
    ): Result<ApiError, List<SmartPlugDto>>

    /**
     * The plug id goes out under the query name switchId, not plugId; the same holds for turnOff.
     */
    @POST("/api/Panel/TurnOnSmartplug")
    override suspend fun turnOn(
        @Query("panelId") panelId: String,
        @Query("switchId") plugId: String
    ): Result<ApiError, Unit>

    @POST("/api/Panel/TurnOffSmartplug")
    override suspend fun turnOff(
        @Query("panelId") panelId: String,
        @Query("switchId") plugId: String
    ): Result<ApiError, Unit>

    /**
     * Unlike the other routes, this one has no query parameters, so all identifying data must be
     * inside the body.
     */
    @POST("/api/settings/setsmartpluglabel")
    override suspend fun setSmartPlugLabel(
        @Body smartplugLabelDto: SetSmartplugLabelDto
    ): Result<ApiError, Unit>
}
