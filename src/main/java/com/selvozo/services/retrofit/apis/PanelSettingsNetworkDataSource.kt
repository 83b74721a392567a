/*
 * Retrofit binding for PanelSettingsApi. It posts a whole PanelSettingsDto to
 * /api/Settings/SetPanelSettings and expects no response data.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.PanelSettingsApi
import com.selvozo.data.dto.settings.PanelSettingsDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface PanelSettingsNetworkDataSource : PanelSettingsApi {
    @POST("/api/Settings/SetPanelSettings")
    override suspend fun setPanelSettings(@Body panelSettingsDto: PanelSettingsDto): ApiResult<ApiError, Unit>
}
