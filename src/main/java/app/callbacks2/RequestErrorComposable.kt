/*
 * Shows the error snackbar for the given snackbar data only while the user model holds a request
 * error. Otherwise it emits nothing.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarComposables
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
fun RequestErrorComposable(user: PermanentUserDetailUiModel, snackbarData: SnackbarData) {
    val error = user.requestError
    if (error != null) {
        SnackbarComposables.ErrorSnackbar(snackbarData = snackbarData)
    }
}
