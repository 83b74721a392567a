/*
 * Answers the feedback API in demo mode without any network: each call first suspends in
 * delayBriefly, then returns a Result.Success that no argument changes.
 */
package app.demo.services

import app.feedback.api.FeedbackApi
import app.wifi.settings.AppUtils.Companion.delayBriefly
import com.selvozo.data.feedback.dto.FeedbackStatusDto
import com.selvozo.data.feedback.dto.ResetNativeRatingDto
import com.selvozo.data.feedback.dto.SendFeedbackRequestDto
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Fake feedback API for demo mode: the status offers no rating or feedback, and posts succeed.
 */
class DemoFeedbackService : FeedbackApi {

    /**
     * The panel id is never read, so every panel gets the same default-constructed status.
     */
    override suspend fun getFeedbackStatus(panelId: String): Result<ApiError, FeedbackStatusDto> {
        delayBriefly()
        return Result.Success(FeedbackStatusDto())
    }

    override suspend fun postUserFeedback(dto: SendFeedbackRequestDto): Result<ApiError, Unit> {
        delayBriefly()
        return Result.Success(Unit)
    }

    /**
     * Neither the panel id nor the dto is read; the reset always reports success.
     */
    override suspend fun postUserNativeReset(panelId: String, dto: ResetNativeRatingDto): Result<ApiError, Unit> {
        delayBriefly()
        return Result.Success(Unit)
    }
}
