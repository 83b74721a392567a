/*
 * Provides ready-made composable lambdas. One shows snackbar data through ErrorSnackbar, one shows
 * ConsentDialogBody inside JupiterPage with fixed arguments, and one shows a sample
 * question-and-answer row.
 */
package app.consent

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar
import app.ui2.JupiterPage
import com.selvozo.crow.dialog.dalsatro.DalsaTro

object DialogComposables {
    val snackbarComposable: @Composable (SnackbarData) -> Unit =
        { snackbarData ->
            ErrorSnackbar(snackbarData)
        }

    /**
     * Every argument here is constant, with empty lambdas and nulls, so the page shows
     * DalsaTro.Granted and ignores all user input.
     */
    val loadingComposable: @Composable () -> Unit = {
        JupiterPage {
            ConsentDialogBody(
                DalsaTro.Granted,
                "Contoso Security",
                null,
                false,
                {},
                {},
                null,
                {},
            )
        }
    }

    val debugComposable: @Composable () -> Unit = {
        QuestionAnswerRow(
            "What is this?",
            "This is a test",
        )
    }
}
