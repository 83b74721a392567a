/*
 * SMS verification calls: requestSmsValidationCode is a GET with no parameters, and
 * authenticateSmsCode posts the entered code in an AuthenticateSmsCodeDto. Both return Unit on
 * success, so neither carries data back.
 */
package com.selvozo.data.network.apis

import app.data.api.SmsVerificationApi
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TwoFactorAuthNetworkDataSource: SmsVerificationApi {
    @GET("/api/Account/RequestSMSValidationCode")
    override suspend fun requestSmsValidationCode(): Result<ApiError, Unit>

    @POST("/api/Account/AuthenticateSMSCode")
    override suspend fun authenticateSmsCode(@Body request: AuthenticateSmsCodeDto): Result<ApiError,Unit>
}
