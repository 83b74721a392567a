/*
 * Renders the text or image slot of a menu item, choosing the branch by kind and casting the
 * untyped payload to match.
 */
package app.lock.callbacks

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.panel.ui.AppTheme
import com.selvozo.R

// kind 0 shows the low-volume label from the theme; any other kind draws the payload painter.
class VolumeIconContent(
  private val kind: Int,
  private val payload: Any,
) {

  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> {
        // The cast throws ClassCastException unless the payload is an AppTheme, so callers using
        // kind 0 must pass the theme.
        val theme = payload as AppTheme
        Text(
          text = theme.string(R.string.sound_level_label_sound_level_model_low),
          style = theme.typography.menuItem,
        )
      }
      else -> {
        val painter = payload as Painter
        Image(
          painter = painter,
          contentDescription = null,
        )
      }
    }
  }
}
