/*
 * Draws a clickable icon that flips a caller-owned MutableState<Boolean> for password visibility.
 * Because the caller owns the state, it can share the same flag with other UI. The click lambda is
 * remembered once and reads the state when clicked, so each click inverts the current value.
 */
package app.systemaccess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

class PasswordToggleButton(private val scope: AppTheme, private val passwordVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Flips between the masked and the plain password
        val onToggle = remember<() -> Unit> { { passwordVisible.value = !passwordVisible.value } }
        // Both the painter and the content description switch on passwordVisible, and reading its
        // value here makes the icon recompose after each toggle.
        Icon(painter = painterResource(if (passwordVisible.value) R.drawable.mask_password_toggle_content_0209 else R.drawable.mask_password_toggle_content), contentDescription = scope.stringResource(if (passwordVisible.value) R.string.password_toggle_button_value else R.string.password_toggle_button_content_description), modifier = Modifier.padding(24.dp).clickable(onClick = onToggle).testTag("ToggleMaskPasswordButton"))
    }
}
