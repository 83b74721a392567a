/*
 * Renders a lock's sound settings section: a section title, a row showing the current sound level,
 * and a volume dropdown anchored at the row's bottom end. One remembered boolean state links them.
 * The row's click handler and the menu's dismiss handler are both built on it, the menu reads it
 * as its expanded flag, and VolumeMenuContent receives it as well.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.liveapp.SwitchingCallback
import app.modifiers.selectableTestTag
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.TitledListItem
import app.callbacks2.BooleanSetAction
import com.selvozo.crow.home.products.locks.model.LockUiModel

class LockSoundSettingsContent(
  val lock: LockUiModel,
  val viewModel: SwitchingCallback,
) {

  @Composable
  operator fun invoke(theme: AppTheme) {
    Text(
      text = theme.string(2132018241),
      modifier = Modifier.padding(top = ContactsDimens.spacingLarge),
      style = theme.typography.sectionTitle,
    )
    // Remembered with no keys, so the flag survives recomposition; it starts false, so the menu is
    // closed at first.
    val menuExpanded = remember { mutableStateOf(false) }
    // The row is enabled only while the lock is not loading, since true xor isLoading equals not
    // isLoading; for example, isLoading true gives enabled false.
    TitledListItem(
      modifier = Modifier.padding(top = ContactsDimens.spacingSmall),
      title = theme.string(2132018242),
      leading = { SoundLevelLabel(lock, theme)() },
      trailing = { SoundLevelIcon(lock)() },
      enabled = true xor lock.isLoading,
      onClick = remember { BooleanSetAction(menuExpanded, 1) }
    )
    // Anchor for the volume menu, aligned to the end of the row.
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.BottomEnd)) {
      DropdownMenu(
        modifier = Modifier.testTag("Lock.Sound.Settings.Menu").selectableTestTag(),
        expanded = menuExpanded.value,
        onDismissRequest = remember { ResetFlagAction(menuExpanded, 0) },
      ) {
        // The DropdownMenu's ColumnScope receiver is passed on as the scope argument.
        VolumeMenuContent(lock, viewModel, theme, menuExpanded)(this)
      }
    }
  }
}
