/*
 * Draws the lock switch through InfoCard, checked when the model reports locked. Each toggle is
 * forwarded to the caller together with the model.
 */
package liveapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.paging.withTestTag
import app.ui2.InfoCard
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel

@Composable
internal fun LockSwitchItem(model: LiveAppLockItemModel, onCheckedChange: (LiveAppLockItemModel, Boolean) -> Unit) {
    // The test tag uses the same isLocked() value as checked, so tests can read the switch state
    // from the tag. The enabled and loading states also come from the model.
    InfoCard(
        checked = model.isLocked(),
        onCheckedChange = { onCheckedChange(model, it) },
        modifier = Modifier
            .padding(top = 10.dp)
            .withTestTag(if (model.isLocked()) "Lock.Switch.Locked" else "Lock.Switch.Unlocked"),
        enabled = model.isEnabled(),
        loading = model.isLoading()
    )
}
