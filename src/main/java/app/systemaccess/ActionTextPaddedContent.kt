/*
 * Renders the change-password action-bar label as clickable body text that calls onClick when
 * tapped.
 */
package app.systemaccess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.R

@Composable
fun ActionTextPaddedContent(onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(end = 8.dp),
        text = AppTheme.text(R.string.action_bar_change_password),
        style = AppTheme.typography().body
    )
}
