/*
 * Renders a radio button. Its click runs a BooleanAction built from the callback and the current
 * checked value, and that action is remembered until either one changes.
 */
package app.ui2

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SwitchRow(
  private val onCheckedChange: (Boolean) -> Unit,
  private val checked: Boolean,
  private val enabled: Boolean
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val onClick = remember(onCheckedChange, checked) { BooleanAction(onCheckedChange, checked) }
    RadioButton(
      selected = checked, onClick = { onClick() }, enabled = enabled
    )
  }
}
