/*
 * Declares the Retrofit endpoints behind KeypadApi, each a suspend call on one alarm panel
 * identified by panelId in the path. Results come back as Result values that carry either an
 * ApiError or the decoded body.
 */
package com.selvozo.data.alarmsystem.source

import com.selvozo.data.alarmsystem.dto.KeypadComponentDto
import com.selvozo.data.alarmsystem.dto.KeypadConfigurationDto
import com.selvozo.data.alarmsystem.dto.KeypadPropertySectionsDto
import com.selvozo.models.error.ApiError
import keypad.KeypadApi
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface AlarmSystemNetworkDataSource : KeypadApi {
    /**
     * Both panelId and id fill the path, and the configuration is sent as the request body.
     */
    @PATCH("/api/vs2/alarmsystems/panels/{panelId}/components/keypads/{id}")
    override suspend fun setKeypadConfiguration(
        @Path("panelId") panelId: String,
        @Path("id") id: String,
        @Body configuration: KeypadConfigurationDto,
    ): Result<ApiError, KeypadComponentDto>

    @GET("/api/vs2/alarmsystems/panels/{panelId}/components/keypads/withproperty")
    override suspend fun getKeypadComponentsWithProperty(
        @Path("panelId") panelId: String,
    ): Result<ApiError, KeypadPropertySectionsDto>

    @GET("/api/vs2/alarmsystems/panels/{panelId}/capabilities")
    override suspend fun getPanelCapabilities(
        @Path("panelId") panelId: String,
    ): Result<ApiError, Set<String>>

}
