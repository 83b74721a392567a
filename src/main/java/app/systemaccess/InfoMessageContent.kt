/*
 * Shows the localized auto-login info text in the theme's medium body style, indented 12dp from
 * the start; JupiterPageContent places it inside AddUserSection.
 */
package app.systemaccess

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
internal fun InfoMessageContent() {
    Text(
        text = AppTheme.stringResource(R.string.jupiter_auto_login_info),
        modifier = Modifier.padding(start = 12.dp),
        style = AppTheme.typography.bodyMedium
    )
}
