/*
 * Picks the snackbar style from the feedback UI state: an error state shows the error snackbar, a
 * success state the success snackbar, and any other state shows nothing.
 */
package feedback.ui

import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.ui.feedback.model.FeedbackUiState

class FeedbackSnackbar(
    private val uiState: FeedbackUiState,
) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // This test tag is used only by the error branch; the success branch sets its own.
        val modifier = Modifier.testTag("Feedback.Screen.Snackbar.Error")
        val fu = uiState
        if (fu is FeedbackUiState.Error) {
            ErrorSnackbar(snackbarData, modifier)
        } else if (fu is FeedbackUiState.Success) {
            SuccessSnackbar(
                snackbarData,
                Modifier.testTag("Feedback.Screen.Snackbar.Success"),
            )
        }
    }
}
