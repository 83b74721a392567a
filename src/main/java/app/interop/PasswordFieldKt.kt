/*
 * Top-level composable entry point that opens a JupiterContext and renders the PasswordField class
 * inside it. It passes the context's receiver on as the AppTheme that the class's invoke needs for
 * its strings.
 */
@file:JvmName("PasswordFieldKt")

package app.interop

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.panel.ui.JupiterContext

@Composable
fun PasswordField(
    isPasswordVisible: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit,
    onToggleMaskPassword: () -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        PasswordField(
            isPasswordVisible = isPasswordVisible,
            password = password,
            onPasswordChange = onPasswordChange,
            onToggleMaskPassword = onToggleMaskPassword
        ).invoke(this)
    }
}
