/*
 * Draws one of three slot contents chosen by kind, and reads captured as a different type for each
 * kind: composable content for 0, a user-detail model for 1, and an AppTheme otherwise.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.R

internal class ContentSlotRenderer(private val kind: Int, private val captured: Any?) {
    @Composable
    operator fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                // Nothing ties captured to kind, so a value of the wrong type fails at these
                // casts.
                val content = captured as @Composable () -> Unit
                content()
            }

            1 -> {
                val data = captured as AppUserDetailTcUiModel
                // A snackbar is drawn only while the model has a request error, and argument must
                // then be SnackbarData.
                if (data.requestError != null) {
                    SnackbarComposables.ErrorSnackbar(argument as androidx.compose.material3.SnackbarData)
                }
            }

            else -> {
                val theme = captured as AppTheme
                Text(
                    text = theme.string(R.string.confirm_button_content),
                    color = AppTheme.colors.text.action,
                    style = AppTheme.typography.label
                )
            }
        }
    }
}
