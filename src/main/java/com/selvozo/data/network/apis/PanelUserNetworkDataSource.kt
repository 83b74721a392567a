/*
 * Retrofit declarations for deleting, adding and deactivating panel users; each posts its own DTO
 * and returns Result<ApiError, Unit>, so success carries no data.
 */
package com.selvozo.data.network.apis

import app.data.api.UserManagementApi
import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PanelUserNetworkDataSource : UserManagementApi {

    /**
     * All three calls carry the same Timeout-Read header with the same value; it is not a standard
     * HTTP header, so it changes nothing unless the client reads it.
     */
    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/DeletePanelUser")
    override suspend fun deleteUser(@Body deletePanelUserDto: DeletePanelUserDto): Result<ApiError, Unit>

    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/AddPanelUser")
    override suspend fun addUser(@Body addPanelUserDto: AddPanelUserDto): Result<ApiError, Unit>

    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/DeactivatePanelUser")
    override suspend fun deactivateUser(@Body deactivatePanelUserDto: DeactivatePanelUserDto): Result<ApiError, Unit>
}
