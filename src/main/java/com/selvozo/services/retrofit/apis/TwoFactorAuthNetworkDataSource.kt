/*
 * Sends the SMS code check and the SMS code request as Retrofit suspend calls that return
 * ApiResult.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.TwoFactorAuthRemoteApi
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface TwoFactorAuthNetworkDataSource : TwoFactorAuthRemoteApi {

    @POST("/api/Account/AuthenticateSMSCode")
    override suspend fun authenticateSmsCode(
        @Body request: AuthenticateSmsCodeDto
    ): ApiResult<ApiError, Unit>

    /**
     * It takes no parameters, so the request carries no query or body of its own.
     */
    @GET("/api/Account/RequestSMSValidationCode")
    override suspend fun requestSmsValidationCode(): ApiResult<ApiError, Unit>
}
