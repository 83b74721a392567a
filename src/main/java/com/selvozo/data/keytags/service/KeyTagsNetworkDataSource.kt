/*
 * Declares the Retrofit HTTP bindings for key tag pairing, status lookup and removal, implementing
 * KeyTagRepository so callers depend on the repository type. Each suspend method returns
 * Result<ApiError, T>, which needs a call adapter that produces that type, such as the factory
 * below for Call<Result<ApiError, ...>>.
 */
package com.selvozo.data.keytags.service

import app.keytag.KeyTagRepository
import com.selvozo.data.keytags.dto.KeyTagStatusDto
import com.selvozo.data.keytags.dto.RemoveKeyTagBodyDto
import com.selvozo.data.keytags.dto.StartPairingBodyDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KeyTagsNetworkDataSource : KeyTagRepository {
    @POST("/api/vs2/learnings/panels/{panelId}/Keytags")
    override suspend fun startPairing(
        @Path("panelId") panelId: String,
        @Body startPairingBodyDto: StartPairingBodyDto
    ): Result<ApiError, Unit>

    @GET("/api/panels/{panelId}/persons/{personId}/keytag")
    override suspend fun getKeyTagStatus(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
    ): Result<ApiError, KeyTagStatusDto>

    /**
     * Removal is sent as a POST that carries a body, not as an HTTP DELETE.
     */
    @POST("/api/vs2/learnings/panels/{panelId}/persons/{personId}/keytags/remove")
    override suspend fun removeKeyTag(
        @Path("panelId") panelId: String,
        @Path("personId") personId: String,
        @Body removeKeyTagBodyDto: RemoveKeyTagBodyDto
    ): Result<ApiError, Unit>
}
