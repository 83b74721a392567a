/*
 * Binds LocksApi to panel and settings endpoints: one GET reads lock state, and two POSTs change
 * lock configuration. Reading takes panelId in the query string. The two writes carry everything
 * in their DTO body and return no data.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.LocksApi
import com.selvozo.data.dto.settings.LockLanguageDto
import com.selvozo.data.dto.settings.LockSettingsDto
import com.selvozo.models.Lock
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LocksNetworkDataSource : LocksApi {
    /**
     * Returns one Lock per entry in the response list.
     */
    @GET("/api/Panel/GetLockStatus")
    override suspend fun getLockStatuses(
        @Query("panelId") panelId: String
    ): ApiResult<ApiError, List<Lock>>

    @POST("/api/Settings/SetLockLanguage")
    override suspend fun setLockLanguage(@Body lockLanguageDto: LockLanguageDto): ApiResult<ApiError, Unit>

    @POST("/api/Settings/SetLockSettings")
    override suspend fun setLockSettings(@Body lockSettingsDto: LockSettingsDto): ApiResult<ApiError, Unit>
}
