/*
 * Represents a feedback request as one of four states, with the error state carrying its ApiError.
 */
package com.selvozo.ui.feedback.model

import com.selvozo.models.error.ApiError

sealed class FeedbackUiState {

    data object Initial : FeedbackUiState()

    data object Loading : FeedbackUiState()

    data object Success : FeedbackUiState()

    data class Error(val apiError: ApiError) : FeedbackUiState()
}
