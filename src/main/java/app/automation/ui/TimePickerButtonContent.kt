/*
 * Fills a dialog text button with its label. TimePickerContent passes 0 for cancel and 1 for
 * confirm.
 */
package app.automation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.JupiterTheme
import com.selvozo.R

// buttonType 0 shows the plain label, any other value the highlighted one
@Composable
fun RowScope.TimePickerButtonContent(buttonType: Int, theme: JupiterTheme) {
    if (buttonType == 0) {
        Text(
            text = theme.string(R.string.consent_click_listener_set_negative_button),
            style = theme.typography.button,
        )
    } else {
        // The confirm label differs only in the highlight color; both labels share the button
        // typography, so they line up.
        Text(
            text = theme.string(R.string.confirm_button_content),
            color = theme.colors.content.highlight,
            style = theme.typography.button,
        )
    }
}
