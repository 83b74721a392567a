/*
 * Shows an eye icon that reflects a caller-owned visibility flag and flips that flag on tap, so
 * every holder of the same MutableState sees the change.
 */
package app.onboarding.contacts

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PasswordVisibilityToggle2(
    passwordVisibleState: MutableState<Boolean>
) {
    // The delegated read makes the icon recompose with the matching drawable whenever the flag
    // changes.
    val passwordVisible by passwordVisibleState

    Icon(
        painter = painterResource(
            if (passwordVisible) R.drawable.ic_open_eye else R.drawable.ic_close_eye
        ),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickable {
                // Writes through the state object because the delegated val is read-only.
                passwordVisibleState.value = !passwordVisibleState.value
            }
            .testTag("ToggleMaskPasswordButton")
    )
}
