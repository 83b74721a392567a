/*
 * Declares the feedback endpoints as a Retrofit interface that implements NetworkDataSource's
 * methods. Each suspend call returns a Result holding either an ApiError or the parsed body.
 */
package com.selvozo.data.feedback.sources

import result.Result as ApiResult
import network.NetworkDataSource
import com.selvozo.data.feedback.model.FeedbackStatusDto
import com.selvozo.data.feedback.model.ResetNativeRatingDto
import com.selvozo.data.feedback.model.SendFeedbackRequestDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppFeedbackNetworkDataSource:NetworkDataSource {
    @GET("/api/persons-feedback/{personId}/status")
    override suspend fun getFeedbackStatus(
        @Path("personId") personId: String
    ): ApiResult<ApiError, FeedbackStatusDto>

    @POST("/api/persons-feedback/feedback")
    override suspend fun postUserFeedback(
        @Body feedback: SendFeedbackRequestDto
    ): ApiResult<ApiError, Unit>

    /**
     * Uses the same path as the GET status call above but posts a ResetNativeRatingDto body to it;
     * personId is nullable here, unlike in the GET.
     */
    @POST("/api/persons-feedback/{personId}/status")
    override suspend fun postUserNativeReset(
        @Path("personId") personId: String?,
        @Body resetNative: ResetNativeRatingDto
    ): ApiResult<ApiError, Unit>
}
