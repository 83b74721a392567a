package app.automation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.JupiterTheme

// buttonType 0 shows the plain label, any other value the highlighted one
@Composable
fun RowScope.TimePickerButtonContent(buttonType: Int, theme: JupiterTheme) {
    // Cancel passes 0 and OK passes 1.
    if (buttonType == 0) {
        Text(
            text = theme.string(2132017553),
            style = theme.typography.button,
        )
    } else {
        // Only this variant sets the highlight colour; the 0 variant keeps Text's default colour.
        Text(
            text = theme.string(2132018545),
            color = theme.colors.content.highlight,
            style = theme.typography.button,
        )
    }
}
