/*
 * Fills the volume dropdown with High, Low and Off items, each with its own test tag. Every click
 * handler is an action object that holds the lock, the viewModel and the shared menuExpanded
 * state. It is remembered with lock and viewModel as keys, so it is rebuilt only when one of them
 * changes; menuExpanded is not a key, so the same state object stays captured.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.liveapp.SwitchingCallback
import app.panel.ui.AppTheme
import app.ui2.ComponentLambda
import com.selvozo.crow.home.products.locks.model.LockUiModel

class VolumeMenuContent(
  val lock: LockUiModel,
  val viewModel: SwitchingCallback,
  val theme: AppTheme,
  val menuExpanded: MutableState<Boolean>,
) {

  // Content of the volume dropdown menu; scope is the menu's column.
  @Composable
  operator fun invoke(scope: ColumnScope) {
    DropdownMenuItem(
      modifier = Modifier.testTag("Lock.Sound.Volume.High"),
      text = { HighVolumeText(theme)() },
      onClick = remember(lock, viewModel) { RetryAction(lock, viewModel, menuExpanded, 0) },
      leadingIcon = SoundComposables.highVolumeIcon
    )
    // Kind 0 makes VolumeIconContent show the theme's low-volume label, which is why the theme is
    // passed as the payload.
    DropdownMenuItem(
      modifier = Modifier.testTag("Lock.Sound.Volume.Low"),
      text = { VolumeIconContent(0, theme)() },
      onClick = remember(lock, viewModel) { SoundLevelAction(lock, viewModel, menuExpanded, 0) },
      leadingIcon = SoundComposables.lowVolumeIcon
    )
    DropdownMenuItem(
      modifier = Modifier.testTag("Lock.Sound.Volume.Off"),
      text = { ComponentLambda(1, theme)() },
      onClick = remember(lock, viewModel) { SoundDisabledAction(lock, viewModel, menuExpanded, 0) },
      leadingIcon = SoundComposables.offVolumeIcon
    )
  }
}
