/*
 * Retrofit binding for EmailVerificationApi that posts an empty request for the current person and
 * expects no response data.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import bb.EmailVerificationApi
import com.selvozo.models.error.ApiError
import retrofit2.http.POST

interface EmailVerificationNetworkDataSource : EmailVerificationApi {
    @POST("/api/persons/me/resendemailverification")
    override suspend fun resendEmail(): ApiResult<ApiError, Unit>
}
