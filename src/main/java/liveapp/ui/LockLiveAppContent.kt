/*
 * Passes the live app state to liveAppContent together with the lock drawables, labels and icon
 * size. It also supplies LockItemContent as the body drawn for each model.
 */
package liveapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.paging.withGraphicsLayerBrush
import app.liveapp.liveAppContent
import app.panel.ui.AppTheme
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.R

@Composable
internal fun AppTheme.LockLiveAppContent(
    modifier: Modifier,
    liveAppState: LiveAppState<LiveAppLockItemModel>,
    primaryLabel: String,
    secondaryLabel: String,
    iconSize: Dp,
    enabled: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (LiveAppLockItemModel, Boolean) -> Unit
) {
    // ic_locks_closed is the main icon and ic_locks_pending the fallback. iconSize goes in as a
    // raw Float scale here and, below, as LockItemContent's spacing, which becomes the card's
    // elevation.
    liveAppContent(
        liveAppState = liveAppState,
        iconRes = R.drawable.ic_locks_closed,
        footerString = primaryLabel,
        shortFooterString = secondaryLabel,
        fallbackIconRes = R.drawable.ic_locks_pending,
        scale = iconSize.value,
        enabled = enabled,
        onClick = onClick,
        modifier = modifier.withGraphicsLayerBrush()
    ) { model ->
        LockItemContent(this@LockLiveAppContent, iconSize, onClick, onCheckedChange, model)
    }
}
