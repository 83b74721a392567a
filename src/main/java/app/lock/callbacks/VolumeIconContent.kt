package app.lock.callbacks

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.panel.ui.AppTheme

// kind 0 shows the low-volume label from the theme; any other kind draws the payload painter.
class VolumeIconContent(
  private val kind: Int,
  private val payload: Any,
) {

  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> {
        // When kind is 0 the payload must be an AppTheme; any other type throws ClassCastException
        // here.
        val theme = payload as AppTheme
        Text(
          text = theme.string(2132018254),
          style = theme.typography.menuItem,
        )
      }
      else -> {
        // Every nonzero kind needs a Painter payload, or this cast throws.
        val painter = payload as Painter
        Image(
          painter = painter,
          contentDescription = null,
        )
      }
    }
  }
}
