/*
 * Declares suspend calls for reading a panel's feedback status, posting user feedback and
 * resetting the native rating; each returns a Result carrying an ApiError on failure.
 */
package app.feedback.api

import com.selvozo.data.feedback.dto.FeedbackStatusDto
import com.selvozo.data.feedback.dto.ResetNativeRatingDto
import com.selvozo.data.feedback.dto.SendFeedbackRequestDto
import com.selvozo.models.error.ApiError
import result.Result

interface FeedbackApi {
    suspend fun getFeedbackStatus(panelId: String): Result<ApiError, FeedbackStatusDto>
    suspend fun postUserFeedback(dto: SendFeedbackRequestDto): Result<ApiError, Unit>
    suspend fun postUserNativeReset(panelId: String, dto: ResetNativeRatingDto): Result<ApiError, Unit>
}
