package com.selvozo.data.network.apis

import com.selvozo.data.dto.CredentialsDto
import com.selvozo.data.dto.LoginDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Posts credentials to the login endpoint and allows a successful call to carry a null LoginDto.
 */
interface AuthenticationNetworkDataSource {
    /**
     * This custom header appears on this call alone among these interfaces.
     */
    @Headers("No-Authorization-Needed: remove")
    @POST("/api/Login/Login")
    suspend fun refreshToken(@Body request: CredentialsDto): Result<ApiError, LoginDto?>
}
