/*
 * Renders one tappable caption that collapses an expandable hint by writing false into expansion
 * state owned by the caller.
 */
package app.people.userdetail

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.panel.ui.AppTheme

internal class PinCodeHintContent(
    private val isExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.popup_header_close),
            modifier = androidx.compose.ui.Modifier.clickable {
                // The state belongs to the caller, so this write is what closes the surrounding
                // hint.
                isExpanded.value = false
            },
            style = AppTheme.typography.bodyLarge,
        )
    }
}
