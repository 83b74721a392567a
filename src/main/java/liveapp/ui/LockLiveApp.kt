/*
 * Entry point for the lock live app. It runs inside JupiterContext, whose block must supply the
 * AppTheme receiver that LockLiveAppContent needs as an extension, and forwards every argument to
 * it.
 */
package liveapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.panel.ui.JupiterContext
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.jupiter.models.liveapp.LiveAppState

@Composable
internal fun LockLiveApp(
    liveAppState: LiveAppState<LiveAppLockItemModel>,
    footerString: String,
    shortFooterString: String,
    onClick: () -> Unit,
    onCheckedChange: (LiveAppLockItemModel, Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    iconSize: Dp
) = JupiterContext {
    // footerString and shortFooterString become primaryLabel and secondaryLabel; all other
    // arguments pass through unchanged.
    LockLiveAppContent(
        modifier = modifier,
        liveAppState = liveAppState,
        primaryLabel = footerString,
        secondaryLabel = shortFooterString,
        iconSize = iconSize,
        enabled = enabled,
        onClick = onClick,
        onCheckedChange = onCheckedChange
    )
}
