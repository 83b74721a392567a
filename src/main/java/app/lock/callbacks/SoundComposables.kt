/*
 * Keeps composable lambdas as fixed values of one object, so callers pass the same instance on
 * every composition instead of building a new lambda. The three volume icons serve as leading
 * icons of the volume menu items.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.HeaderSpacing
import com.selvozo.R

object SoundComposables {
  val emptyContent: @Composable () -> Unit = {}

  val emptySecondaryContent: @Composable () -> Unit = {}

  /**
   * Decorative icon with no content description, indented 8 dp from the start and sized by
   * HeaderSpacing.iconSize.
   */
  val paddedIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.switchable_lambda_painter),
      contentDescription = null,
      modifier = Modifier.padding(start = 8.dp).size(HeaderSpacing.iconSize)
    )
  }

  val emptyTrailingContent: @Composable () -> Unit = {}

  val highVolumeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.sound_composables_painter),
      contentDescription = null
    )
  }

  val lowVolumeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.sound_composables_painter_020b),
      contentDescription = null
    )
  }

  /**
   * Shown as the leading icon of the Off item.
   */
  val offVolumeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.sound_composables_painter_020c),
      contentDescription = null
    )
  }
}
