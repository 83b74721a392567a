package account.changepassword

import android.annotation.SuppressLint
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.temperatures.ErrorMessage
import app.ui2.SnackbarComposables

/**
 * Snackbar content that shows an error or a success snackbar depending on [content];
 * for any other value it shows nothing.
 */
internal data class ActionContentLambda(private val content: ErrorMessage) :
    @Composable (SnackbarData) -> Unit {

    /**
     * invoke must keep its lowercase name, so the Compose naming lint is suppressed.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(data: SnackbarData) {
        // ActiveScreen is matched by type, while DraraRixState is matched by equality.
        when (content) {
            is ErrorMessage.ActiveScreen ->
                SnackbarComposables.ErrorSnackbar(
                    snackbarData = data,
                )

            ErrorMessage.DraraRixState ->
                SnackbarComposables.SuccessSnackbar(
                    snackbarData = data,
                )

            else -> {}
        }
    }
}
