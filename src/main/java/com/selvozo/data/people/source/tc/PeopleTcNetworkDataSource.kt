/*
 * Binds PanelUserService to three POST endpoints under /api/Settings. Each sends one DTO as the
 * JSON body and yields Result<ApiError, Unit>. All three add the same Timeout-Read request header.
 */
package com.selvozo.data.people.source.tc

import com.selvozo.data.people.dto.tc.AddPanelUserTcDto
import com.selvozo.data.people.dto.tc.Deactivate24HUserDto
import com.selvozo.data.people.dto.tc.DeletePanelUserTcDto
import com.selvozo.models.error.ApiError
import panel.users.PanelUserService
import result.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PeopleTcNetworkDataSource : PanelUserService {

    /**
     * The header is attached by Retrofit to this request only, so each of the three methods
     * declares its own copy of it.
     */
    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/AddPanelUser")
    override suspend fun addUser(@Body addPanelUserDto: AddPanelUserTcDto): Result<ApiError, Unit>

    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/DeactivatePanelUser")
    override suspend fun deactivate24HUser(@Body deactivatePanelUserDto: Deactivate24HUserDto): Result<ApiError, Unit>

    @Headers("Timeout-Read: 180000")
    @POST("/api/Settings/DeletePanelUser")
    override suspend fun deleteUser(@Body deletePanelUserDto: DeletePanelUserTcDto): Result<ApiError, Unit>
}
