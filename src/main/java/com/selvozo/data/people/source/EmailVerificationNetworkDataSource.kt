/*
 * Retrofit binding for EmailVerificationService that asks the server to resend the verification
 * email, with no request body.
 */
package com.selvozo.data.people.source

import com.selvozo.models.error.ApiError
import people.service.EmailVerificationService
import result.Result
import retrofit2.http.POST

interface EmailVerificationNetworkDataSource : EmailVerificationService {

    @POST("/api/persons/me/resendemailverification")
    override suspend fun resendVerificationEmail(): Result<ApiError, Unit>
}
