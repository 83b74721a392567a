/*
 * Draws the pin label that PinCodeScreen uses as its field's trailing icon; tapping it flips the
 * shared maskedState, which switches the typed pin between password dots and plain digits.
 */
package app.systemaccess

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

@Composable
internal fun PinLabelContent(maskedState: MutableState<Boolean>) {
    val pinCode = AppTheme.stringResource(R.string.jupiter_auto_login_dialog_set_pin_code)
    Text(
        text = pinCode,
        modifier = Modifier.clickable { maskedState.value = !maskedState.value },
        style = AppTheme.typography.titleLarge
    )
}
