/*
 * Renders the confirm-button string in body style as a tappable label, and each click on the text
 * calls the supplied onClick with no arguments.
 */
package contacts2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
internal fun ClickableLabel(theme: AppTheme, onClick: () -> Unit) {
    Text(
        text = theme.stringResource(R.string.confirm_button_content),
        style = theme.typography.body,
        modifier = Modifier.clickable(onClick = { onClick() })
    )
}
