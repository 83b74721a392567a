/*
 * Chooses the button composable for an action and gives every key the same modifier: full cell
 * width, a square shape and a circular clip.
 */
package pincode

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.panel.ui.JupiterContext

@Composable
internal fun KeypadContent(
  action: KeypadAction,
  onKey: (KeypadAction) -> Unit,
) {
  JupiterContext {
    // With matchHeightConstraintsFirst set, the square is sized from the height constraints before
    // the width.
    val modifier =
      Modifier
        .fillMaxWidth(1f)
        .aspectRatio(1f, matchHeightConstraintsFirst = true)
        .clip(CircleShape)

    // The match is exhaustive over the sealed class, so any new subtype needs a branch here.
    when (action) {
      is KeypadAction.Numeric -> DigitButton(action, onKey, modifier)
      is KeypadAction.Delete -> DeleteButton(action, onKey, modifier)
    }
  }
}
