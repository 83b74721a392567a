/*
 * Renders a single-line, full-width text field for the network name, controlled by the ssid and
 * onSsidChange passed in. The keyboard shows a Next action, and pressing it moves focus to the
 * next focusable element below. Label and placeholder come from the AppTheme passed to invoke.
 */
package app.interop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import app.panel.ui.AppTheme
import app.ui2.JupiterTextField
import com.selvozo.R

class SsidField(
    private val ssid: String,
    private val onSsidChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(resources: AppTheme) {
        // The focus manager is read during composition, since composition locals can only be read
        // there. The onNext lambda captures it for later key presses.
        val focusApi = LocalFocusManager.current
        JupiterTextField(
            value = ssid,
            onValueChange = onSsidChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Ssid"),
            label = resources.stringResource(
                R.string.ssid_field
            ),
            placeholder = resources.stringResource(
                R.string.ssid_field
            ),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusApi.moveFocus(FocusDirection.Down) },
            )
        )
    }
}
