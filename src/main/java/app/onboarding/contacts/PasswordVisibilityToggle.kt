/*
 * Draws the trailing eye icon for a masked field and inverts the caller's MutableState on each
 * click. Because the caller owns that state, the field's visual transformation and this icon read
 * the same value and recompose together.
 */
package app.onboarding.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.ui.R

/**
 * Width and height in dp.
 */
private const val ToggleIconSize = 24

@Composable
internal fun PasswordVisibilityToggle(passwordVisible: MutableState<Boolean>) {
    // The eye-off drawable shows while the value is true, which the form treats as masked.
    val iconRes = if (passwordVisible.value) R.drawable.ic_eye_off else R.drawable.ic_eye
    // No content description is set; the test tag gives UI tests a stable handle for the clickable
    // icon.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(ToggleIconSize.dp)
            .clickable { passwordVisible.value = !passwordVisible.value }
            .testTag("ToggleMaskPasswordButton"),
    )
}
