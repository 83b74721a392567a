/*
 * Declares the HTTP endpoint for each PanelApi operation through Retrofit annotations. Every call
 * is a suspend function returning a Result that holds either an ApiError or the decoded value,
 * with Unit where only success or failure matters. Panel calls name their panel by panelId, sent
 * either as a query parameter or as the whole request body, depending on the endpoint.
 */
package com.selvozo.data.panel.sources

import app.panel.api.PanelApi
import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.Components
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PmsNetworkDataSource : PanelApi {

    @GET("/api/Account/GetPanelList")
    override suspend fun getPanelList(): Result<ApiError, List<PanelListItemDto>>

    @GET("/api/Panel/GetPanel")
    override suspend fun getPanel(
        @Query("panelId") panelId: String
    ): Result<ApiError, PanelDto>

    /**
     * Here panelId is the entire request body, whereas setDefaultPanel posts it as a query
     * parameter.
     */
    @POST("/api/Panel/ActivatePanel")
    override suspend fun activatePanel(
        @Body panelId: String
    ): Result<ApiError, Unit>

    @POST("/api/Panel/SetDefaultPanel")
    override suspend fun setDefaultPanel(
        @Query("panelId") panelId: String
    ): Result<ApiError, Unit>

    /**
     * The armingAction value is turned into a string to fill {action}, so it picks which Panel
     * endpoint gets the request body.
     */
    @POST("/api/Panel/{action}")
    override suspend fun armingAction(
        @Path("action") armingAction: ArmingActionDto,
        @Body armingChangeRequestDto: ArmingChangeRequestDto
    ): Result<ApiError, Unit>

    @GET("/api/Panel/GetComponents")
    override suspend fun getComponents(@Query("panelId") panelId: String): Result<ApiError, Components>

    @GET("/api/Panel/getPanelStatus")
    override suspend fun getPanelStatus(
        @Query("panelId") panelId: String
    ): Result<ApiError, PanelStatusDto>

    @POST("/api/Panel/ActivateVideo")
    override suspend fun activateVideo(
        @Body panelId: String
    ): Result<ApiError, Unit>
}
