package com.selvozo.data.network.apis

import app.data.api.SmsVerificationApi
import com.selvozo.data.dto.AuthenticateSmsCodeDto
import com.selvozo.models.error.ApiError
import o3.a_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TwoFactorAuthNetworkDataSource: SmsVerificationApi {
    /**
     * No parameters are sent here; authenticateSmsCode posts its AuthenticateSmsCodeDto as the
     * request body instead of query values.
     */
    @GET("/api/Account/RequestSMSValidationCode")
    override suspend fun requestSmsValidationCode(): a_2<ApiError, Unit>

    @POST("/api/Account/AuthenticateSMSCode")
    override suspend fun authenticateSmsCode(@Body request: AuthenticateSmsCodeDto): a_2<ApiError,Unit>
}
