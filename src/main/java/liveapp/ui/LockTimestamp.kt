/*
 * Shows the lock's status text as a single-line caption, with a dimmer colour when the status is
 * unknown.
 */
package liveapp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.panel.ui.AppTheme
import app.paging.withTestTag
import app.text.adjustTextStyle
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.domain.panel.model.locks.LockStatusModel

@Composable
internal fun LockTimestamp(theme: AppTheme, model: LiveAppLockItemModel, item: LiveAppLockItemModel) {
    // The text comes from item but the colour from model; LockItemContent passes the card's item
    // and its own model. A null lockStatusLabel shows as empty. Unknown status uses the secondary
    // content colour, and any other status uses primary.
    Text(
        modifier = Modifier
            .padding(top = 4.dp)
            .withTestTag("Lock.Timestamp"),
        text = item.lockStatusLabel ?: "",
        color = if (model.lockStatus == LockStatusModel.Unknown) theme.colors.content.secondary else theme.colors.content.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = adjustTextStyle(theme.typography.caption.copy(lineHeight = 16.sp), 1.3f)
    )
}
