package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.exposeTestTag

/**
 * Shows the snackbar for [data] once for each of [text] and [content] that is set.
 */
@Composable
internal fun SnackbarSlot(data: SnackbarData, text: String?, content: String?) {
    // The two checks are independent, so when both values are set two snackbars are shown.
    if (text != null) {
        ErrorSnackbar(data, Modifier.exposeTestTag())
    }
    if (content != null) {
        SuccessSnackbar(data, Modifier.exposeTestTag())
    }
}
