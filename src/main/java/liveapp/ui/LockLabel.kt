/*
 * Shows a lock's label as body text, cut off with an ellipsis after two lines.
 */
package liveapp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.text.adjustTextStyle
import app.panel.ui.AppTheme
import app.paging.withTestTag
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel

@Composable
internal fun LockLabel(model: LiveAppLockItemModel, theme: AppTheme) {
    // A null label still renders as an empty Text. The body style gets a fixed 22sp line height
    // before adjustTextStyle applies its 1.5f factor.
    Text(
        text = model.label ?: "",
        modifier = Modifier.withTestTag("Lock.Label"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = adjustTextStyle(theme.typography.body.copy(lineHeight = 22.sp), 1.5f)
    )
}
