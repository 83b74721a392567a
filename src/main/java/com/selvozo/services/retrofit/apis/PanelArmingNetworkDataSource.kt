/*
 * Binds PanelArmingApi's arm, disarm and partial-arm calls to POST endpoints. All three take the
 * same ArmStatusRequestDto body and return no data. The lock and unlock calls are extra members of
 * this interface only.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.PanelArmingApi
import com.selvozo.data.dto.arming.ArmStatusRequestDto
import com.selvozo.data.dto.arming.LockStatusRequestDto
import com.selvozo.data.dto.arming.LockStatusResponseDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface PanelArmingNetworkDataSource : PanelArmingApi {
    @POST("/api/Panel/Arm")
    override suspend fun arm(@Body armStatusDto: ArmStatusRequestDto): ApiResult<ApiError, Unit>

    @POST("/api/Panel/Disarm")
    override suspend fun disarm(@Body armStatusDto: ArmStatusRequestDto): ApiResult<ApiError, Unit>

    @POST("/api/Panel/PartialArm")
    override suspend fun partialArm(@Body armStatusDto: ArmStatusRequestDto): ApiResult<ApiError, Unit>

    /**
     * The same Lock and Unlock paths are also declared in PanelNetworkDataSource, but there they
     * take a ChangeLockStatusRequestDto and return no data. Here they take a LockStatusRequestDto
     * and decode a LockStatusResponseDto.
     */
    @POST("/api/Panel/Lock")
    suspend fun lock(@Body lockStatusDto: LockStatusRequestDto): ApiResult<ApiError, LockStatusResponseDto>

    @POST("/api/Panel/Unlock")
    suspend fun unlock(@Body lockStatusDto: LockStatusRequestDto): ApiResult<ApiError, LockStatusResponseDto>
}
