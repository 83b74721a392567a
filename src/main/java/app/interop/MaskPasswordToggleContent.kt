/*
 * Draws a 24dp clickable icon for the password-masking toggle, choosing both its drawable and its
 * description from isPasswordVisible. Clicks go straight to onToggleMaskPassword. The component
 * keeps no state, so the caller must flip the flag and recompose with the new value.
 */
package app.interop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme.localizedString
import app.panel.ui.AppTheme
import com.selvozo.R

class MaskPasswordToggleContent(
    private val resources: AppTheme,
    private val onToggleMaskPassword: () -> Unit,
    private val isPasswordVisible: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The icon and its description switch on the same flag, so what screen readers announce
        // always matches the drawable shown.
        Icon(
            painter = painterResource(
                if (isPasswordVisible) {
                    R.drawable.mask_password_toggle_content_0209
                } else {
                    R.drawable.mask_password_toggle_content
                }
            ),
            contentDescription = if (isPasswordVisible) {
                resources.localizedString(
                    R.string.mask_password_toggle_content_074f
                )
            } else {
                resources.localizedString(
                    R.string.mask_password_toggle_content
                )
            },
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onToggleMaskPassword)
                .testTag("ToggleMaskPasswordButton")
        )
    }
}
