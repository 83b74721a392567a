/*
 * Renders a single-line, full-width password text field. Its trailing icon is a
 * MaskPasswordToggleContent that shares the same isPasswordVisible flag and toggle callback. The
 * field is fully controlled: it shows the password passed in and reports each edit through
 * onPasswordChange, so the caller must store the new text and recompose. The AppTheme passed to
 * invoke supplies the label strings and is handed on to the toggle icon. The visual transformation
 * is chosen from the same flag.
 */
package app.interop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme
import app.ui2.JupiterTextField
import com.selvozo.R

class PasswordField(
    private val isPasswordVisible: Boolean,
    private val password: String,
    private val onPasswordChange: (String) -> Unit,
    private val onToggleMaskPassword: () -> Unit,
) {
    @Composable
    operator fun invoke(resources: AppTheme) {
        // Label and placeholder read the same string resource, so the hint text matches the label.
        JupiterTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Password"),
            label = resources.stringResource(
                R.string.password_field
            ),
            placeholder = resources.stringResource(
                R.string.password_field
            ),
            trailingIcon = {
                MaskPasswordToggleContent(
                    resources = resources,
                    onToggleMaskPassword = onToggleMaskPassword,
                    isPasswordVisible = isPasswordVisible
                ).invoke()
            },
            visualTransformation = if (isPasswordVisible) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            singleLine = true,
        )
    }
}
