/*
 * Declares Retrofit bindings for the feedback calls of FeedbackApi. Each method becomes a request
 * with the path, person id and JSON body shown, and its outcome comes back as a Result of ApiError
 * or the payload.
 */
package com.selvozo.data.feedback.source

import app.feedback.api.FeedbackApi
import com.selvozo.data.feedback.dto.FeedbackStatusDto
import com.selvozo.data.feedback.dto.ResetNativeRatingDto
import com.selvozo.data.feedback.dto.SendFeedbackRequestDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppFeedbackNetworkDataSource : FeedbackApi {

    @POST("/api/persons-feedback/feedback")
    override suspend fun postUserFeedback(
        @Body feedback: SendFeedbackRequestDto
    ): Result<ApiError, Unit>

    @GET("/api/persons-feedback/{personId}/status")
    override suspend fun getFeedbackStatus(
        @Path("personId") personId: String
    ): Result<ApiError, FeedbackStatusDto>

    /**
     * Uses the same path as the status GET; only the POST verb and the reset body tell the two
     * requests apart.
     */
    @POST("/api/persons-feedback/{personId}/status")
    override suspend fun postUserNativeReset(
        @Path("personId") personId: String,
        @Body resetNative: ResetNativeRatingDto
    ): Result<ApiError, Unit>
}
