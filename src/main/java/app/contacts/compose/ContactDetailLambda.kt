package app.contacts.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import app.ui2.ErrorSnackbar
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme

/**
 * Composable content chosen by [kind]: 0 shows the error snackbar while the model has an error,
 * any other value shows the alarm system label.
 */
class ContactDetailLambda(private val kind: Int, private val uiModel: Any) {
    @Composable
    operator fun invoke(
        argument: Any? = null
    ) {
        when(kind) {
            0 -> {
                // Kind 0 requires SnackbarData and a ContactDetailUiModel; a null or other type
                // throws ClassCastException.
                val snackbarData = argument as SnackbarData
                val model = uiModel as ContactDetailUiModel
                if (model.error != null) {
                    ErrorSnackbar(snackbarData)
                }
            }
            else -> {
                // Any other kind requires uiModel to be a Theme, otherwise the cast throws.
                val theme = uiModel as AppTheme
                Text(theme.stringResource(com.selvozo.R.string.alarm_system_lbl), Modifier.testTag("alarm-system-lbl"), style = AppTheme.typography.label)
            }
        }
    }
}
