/*
 * Renders the rapid-disarming settings screen: a header, a section title, a toggle bound to
 * `enabled`, and a description. When the toggle is on and there is more than one lock, it
 * cross-fades in a drag-and-drop list for ordering the locks. The caller holds all state. This
 * screen only reports toggle changes through onToggle and reorders through onSwap, so it redraws
 * only when new `enabled` or `locks` values come back. LocksOrderingList turns each lock into one
 * draggable row.
 */
package app.locks.settings

import androidx.compose.animation.Crossfade
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.CornerRadius
import app.panel.ui.JupiterContext
import app.panel.ui.Spacing
import app.ui2.ListItem
import app.ui2.ListItemOf
import app.ui2.ListItemOption
import app.ui2.ListItems
import app.ui2.Paragraph
import app.ui2.groupSemantics
import app.ui2.screenTag
import app.ui2.showHeader
import com.selvozo.domain.panel.model.locks.LockModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LocksSettingsScreen(
    enabled: Boolean,
    locks: ImmutableList<LockModel>,
    onSwap: (from: Int, to: Int) -> Unit,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // `string` and `typography` are not imported in this file, so they must resolve through this
    // block's scope.
    JupiterContext {
        Column(
            modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .screenTag("LocksSettingsScreen")
        ) {
            showHeader(string(R.string.zm_locks_settings_title), Modifier.testTag("LocksSettingsScreen.Heading"))
            Text(
                text = string(R.string.zm_guards),
                modifier = Modifier.padding(top = 24.dp).testTag("Paragraph.Title"),
                style = typography.title
            )
            ListItemOf(
                ListItem.Toggle(string(R.string.zm_rapid_disarming), enabled, onToggle),
                Modifier.padding(top = 8.dp).testTag("LocksSettingsScreen.Toggle")
            )
            Text(
                text = string(R.string.zm_rapid_disarming_paragraph),
                modifier = Modifier.padding(top = 16.dp).testTag("Paragraph.Description"),
                style = typography.description
            )
            // Crossfade animates between the on and off states. The off branch draws nothing, so
            // the ordering section fades out rather than vanishing at once.
            Crossfade(targetState = enabled, label = "Ordering.Visibility") { visible ->
                if (visible) {
                    // Ordering only matters when there is more than one lock
                    if (locks.size > 1) {
                        Column(Modifier.fillMaxWidth()) {
                            Paragraph(
                                title = string(R.string.zm_rapid_disarming_order),
                                paragraph = string(R.string.zm_rapid_disarming_order_paragraph),
                                modifier = Modifier.padding(top = Spacing.large).groupSemantics()
                            )
                            // The list gets a fixed height of 80 dp per lock, so three locks give
                            // 240 dp. Because padding comes after height, the vertical padding is
                            // taken out of that 240 dp rather than added to it.
                            LocksOrderingList(
                                locks,
                                onSwap,
                                Modifier.height((locks.size * 80).dp)
                                    .padding(vertical = Spacing.small)
                                    .clip(RoundedCornerShape(CornerRadius.medium))
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LocksOrderingList(
    locks: ImmutableList<LockModel>,
    onSwap: (from: Int, to: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each lock becomes a drag-drop row, and a null label shows as an empty string. Row order
    // matches `locks`, so the from and to indices passed to onSwap refer to positions in that
    // list.
    ListItems(
        locks.map { lock ->
            ListItem.DragDropItem(
                lock.label.orEmpty(),
                Modifier,
                ListItemOption(0),
                true,
                true,
                false
            )
        }.toImmutableList(),
        onSwap = onSwap,
        modifier = modifier
    )
}
