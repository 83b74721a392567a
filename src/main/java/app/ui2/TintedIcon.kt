/*
 * Draws a fixed 24 dp icon from a resource id, tinted with the accent color when emphasized and
 * the secondary content color otherwise.
 */
package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.IconPainterFactory

class TintedIcon(private val resId: Int?, private val emphasized: Boolean) :
  @Composable () -> Unit
{
  @Composable
  override fun invoke()
  {
    // The null contentDescription leaves the icon undescribed for accessibility services, which
    // treat it as decorative.
    Icon(
      modifier = Modifier.size(24.dp),
      painter = IconPainterFactory.painterFor(resId),
      contentDescription = null,
      tint = if (emphasized) AppTheme.colors.content.accent else AppTheme.colors.content.secondary
    )
  }
}
