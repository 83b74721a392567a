/*
 * Each call flips the expanded state, then sets the constraint scope's w to true.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.n

class ToggleExpanded(
  private val expanded: MutableState<Boolean>,
  private val constraintScope: n
) : () -> Unit
{
  override fun invoke()
  {
    expanded.value = !expanded.value
    constraintScope.w = true
  }
}
