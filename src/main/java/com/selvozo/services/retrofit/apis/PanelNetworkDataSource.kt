/*
 * Binds PanelApi to panel endpoints. Reads take panelId as a query or path value, and commands
 * post a DTO body and return no data. Most calls go to /api/Panel, while the panel list sits under
 * /api/Account and capabilities under /api/vs2. changeStatus builds its path from an action
 * string, so a single method covers several panel commands.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import app.panel.api.PanelApi
import com.selvozo.data.dto.ActivatePanelRequestDto
import com.selvozo.data.dto.ActivateVideoDto
import com.selvozo.data.dto.ChangeLockStatusRequestDto
import com.selvozo.data.dto.ChangeStatusRequestDto
import com.selvozo.models.Components
import com.selvozo.models.Panel
import com.selvozo.models.PanelCapability
import com.selvozo.models.PanelListItem
import com.selvozo.models.PanelStatus
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PanelNetworkDataSource : PanelApi {
    @GET("/api/Panel/GetPanel")
    override suspend fun getPanel(@Query("panelId") panelId: String): ApiResult<ApiError, Panel>

    @GET("/api/Panel/GetComponents")
    override suspend fun getComponents(@Query("panelId") panelId: String): ApiResult<ApiError, Components>

    @POST("/api/Panel/ActivatePanel")
    override suspend fun activatePanel(@Body activatePanelRequest: ActivatePanelRequestDto): ApiResult<ApiError, Unit>

    /**
     * The path segment is written as getPanelStatus, so any match against other Panel paths
     * depends on how the server treats letter case.
     */
    @GET("/api/Panel/getPanelStatus")
    override suspend fun getPanelStatus(@Query("panelId") panelId: String): ApiResult<ApiError, PanelStatus>

    @POST("/api/Panel/ActivateVideo")
    override suspend fun activateVideo(@Body activateVideoDto: ActivateVideoDto): ApiResult<ApiError, Unit>

    /**
     * The request carries Cache-Control max-age=20, so under standard HTTP caching a stored
     * response up to 20 seconds old may be accepted.
     */
    @GET("/api/Account/GetPanelList")
    @Headers("Cache-Control: max-age=20")
    override suspend fun getPanelList(): ApiResult<ApiError, List<PanelListItem>>

    @POST("/api/Panel/SetDefaultPanel")
    override suspend fun setDefaultPanel(@Query("panelId") panelId: String): ApiResult<ApiError, Unit>

    /**
     * The action string becomes the last path segment. For example, action "Arm" posts to
     * /api/Panel/Arm with the ChangeStatusRequestDto as the body.
     */
    @POST("/api/Panel/{action}")
    override suspend fun changeStatus(
        @Path("action") action: String,
        @Body changeStatusRequestDto: ChangeStatusRequestDto
    ): ApiResult<ApiError, Unit>

    /**
     * Decoded into a Set, so a capability listed twice appears once.
     */
    @GET("/api/vs2/alarmsystems/panels/{panelId}/capabilities")
    override suspend fun getPanelCapabilities(@Path("panelId") panelId: String): ApiResult<ApiError, Set<PanelCapability>>

    /**
     * Lock and unlock here share their paths with PanelArmingNetworkDataSource but use
     * ChangeLockStatusRequestDto and discard the response body.
     */
    @POST("/api/Panel/Unlock")
    override suspend fun unlock(@Body changeLockStatusRequestDto: ChangeLockStatusRequestDto): ApiResult<ApiError, Unit>

    @POST("/api/Panel/Lock")
    override suspend fun lock(@Body changeLockStatusRequestDto: ChangeLockStatusRequestDto): ApiResult<ApiError, Unit>
}
