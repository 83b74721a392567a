/*
 * States the video screen renders: loading, a list of recordings on success, or an API error.
 */
package com.selvozo.crow.home.products.video

import com.selvozo.models.error.ApiError
import com.selvozo.models.videorecording.VideoRecordingResponse

sealed interface VideoUiState {
    data object Loading : VideoUiState
    data class Success(val data: List<VideoRecordingResponse>) : VideoUiState
    data class Error(val apiError: ApiError) : VideoUiState
}
