/*
 * Loads the video recording rules for the current panel id and publishes the outcome to the view
 * model's mutable state. Loading is set before the request, then replaced by Success with the rule
 * list or by Error carrying the ApiError.
 */
package com.selvozo.crow.home.products.video

import app.data.api.VideoRecordingApi
import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingResponse
import kotlinx.coroutines.CoroutineScope
import result.Result

class GetVideoRecordingRulesEffect(
    private val viewModel: VideoViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.mutableState.value = VideoUiState.Loading
        val accountId = viewModel.consentRepository.pmsRepository.getPanelId()

        val rulesResult: Result<ApiError, List<VideoRecordingResponse>> =
            (viewModel.tracker.api as VideoRecordingApi).getVideoRecordingRules(accountId)
        val updatedState = when (rulesResult) {
            is Result.Success -> VideoUiState.Success(rulesResult.value)
            is Result.Failure -> VideoUiState.Error(rulesResult.error)
        }
        viewModel.mutableState.value = updatedState
    }
}
