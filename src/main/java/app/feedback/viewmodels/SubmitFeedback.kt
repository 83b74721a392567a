/*
 * Posts a rating with its text and moves the view model's uiState through Loading to Success or
 * Error.
 */
package app.feedback.viewmodels

import com.selvozo.ui.feedback.model.FeedbackUiState
import feedback.interactor.PostUserFeedbackUseCase
import result.Result

class SubmitFeedback(
    private val rating: Int,
    private val viewModel: FeedbackViewModel,
    private val feedbackText: String
) {
    suspend operator fun invoke() {
        // A rating of 0 is ignored, with no state change and no request.
        if (rating == 0) return
        viewModel.uiState.value = FeedbackUiState.Loading
        val result = viewModel.repository.invoke(PostUserFeedbackUseCase.Params(rating, feedbackText))
        when (result) {
            is Result.Failure -> viewModel.uiState.value = FeedbackUiState.Error(result.error)
            is Result.Success -> {
                viewModel.uiState.value = FeedbackUiState.Success
                // feedbackUseCase runs only after Success has been published to uiState.
                viewModel.feedbackUseCase.invoke()
            }
        }
    }
}
