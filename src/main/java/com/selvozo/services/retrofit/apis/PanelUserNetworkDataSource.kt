/*
 * Binds PanelUserApi's add, delete and deactivate calls to POST endpoints under /api/Settings.
 * Each call sends its DTO as the body and returns no data. All three carry the same Timeout-Read
 * header, set per request rather than on the client.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.PanelUserApi
import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PanelUserNetworkDataSource : PanelUserApi {
    /**
     * The header value is fixed at compile time, so changing it means editing all three
     * annotations.
     */
    @Headers("Timeout-Read: 120000")
    @POST("/api/Settings/AddPanelUser")
    override suspend fun addUser(@Body addPanelUserDto: AddPanelUserDto): ApiResult<ApiError, Unit>

    @Headers("Timeout-Read: 120000")
    @POST("/api/Settings/DeletePanelUser")
    override suspend fun deleteUser(@Body deletePanelUserDto: DeletePanelUserDto): ApiResult<ApiError, Unit>

    @Headers("Timeout-Read: 120000")
    @POST("/api/Settings/DeactivatePanelUser")
    override suspend fun deactivateUser(@Body deactivatePanelUserDto: DeactivatePanelUserDto): ApiResult<ApiError, Unit>
}
