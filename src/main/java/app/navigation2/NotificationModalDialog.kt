/*
 * Shows the communication hub notification card with a right chevron inside the panel content
 * provider, passing the click, dismiss and modifier straight through.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.NotificationCard

@Composable
fun NotificationModalDialog(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    app.panel.ui.PanelComposables.ProvideContent {
        NotificationCard(
            AppTheme.getStringResource(R.string.comm_hub_title),
            onClick,
            onDismiss,
            modifier,
            R.drawable.ic_chevron_right
        )
    }
}
