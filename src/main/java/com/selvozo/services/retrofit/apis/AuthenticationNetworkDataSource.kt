/*
 * Declares the login call exposed as refreshToken. It posts a CredentialsDto to /api/Login/Login
 * with a No-Authorization-Needed header and decodes a LoginDto.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import com.selvozo.data.dto.CredentialsDto
import com.selvozo.data.dto.LoginDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticationNetworkDataSource {
    @Headers("No-Authorization-Needed: remove")
    @POST("/api/Login/Login")
    suspend fun refreshToken(@Body request: CredentialsDto) : ApiResult<ApiError, LoginDto>
}
