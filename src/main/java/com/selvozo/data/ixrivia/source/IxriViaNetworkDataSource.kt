/*
 * Retrofit interface that implements LockApi by binding each lock operation to a panel endpoint.
 * It has one GET for lock statuses and four POSTs for unlocking, locking, lock settings and lock
 * language. Each POST sends its DTO as the request body.
 */
package com.selvozo.data.ixrivia.source

import com.selvozo.data.ixrivia.dto.ChangeLockStatusRequestDto
import com.selvozo.data.ixrivia.dto.LockLanguageRequestDto
import com.selvozo.data.ixrivia.dto.LockSettingsRequestDto
import com.selvozo.models.LockDto
import com.selvozo.models.error.ApiError
import ixrivia.LockApi
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IxriViaNetworkDataSource : LockApi {
    /**
     * The leading slash resolves each path from the host root of the base URL, dropping any path
     * the base URL carries; panelId is appended as a query parameter.
     */
    @GET("/api/Panel/GetLockStatus")
    override suspend fun getLockStatuses(
        @Query("panelId") panelId: String
    ): Result<ApiError, List<LockDto>>

    @POST("/api/Panel/Unlock")
    override suspend fun unlock(
        @Body changeLockStatusRequestDto: ChangeLockStatusRequestDto
    ): Result<ApiError, Unit>

    @POST("/api/Panel/Lock")
    override suspend fun lock(@Body changeLockStatusRequestDto: ChangeLockStatusRequestDto): Result<ApiError, Unit>

    @POST("/api/Settings/SetLockSettings")
    override suspend fun setLockSettings(@Body lockSettingsDto: LockSettingsRequestDto): Result<ApiError, Unit>

    @POST("/api/Settings/SetLockLanguage")
    override suspend fun setLockLanguage(@Body lockLanguageDto: LockLanguageRequestDto): Result<ApiError, Unit>
}
