/*
 * Private composable that draws an icon matching the lock's sound level, with 2dp horizontal
 * padding and no content description.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel

@Composable
private fun SoundLevelIcon(
    lock: LockUiModel
) {
    // HIGH, LOW and DISABLED each map to a drawable; any other level yields null, so the ?.let
    // skips the Icon and nothing is drawn.
    when (lock.soundLevel) {
        SoundLevelModel.HIGH -> {
            R.drawable.sound_level_high_icon
        }

        SoundLevelModel.LOW -> {
            R.drawable.sound_level_low_icon
        }

        SoundLevelModel.DISABLED -> {
            R.drawable.sound_level_disabled_icon
        }

        else -> null
    }?.let { iconRes ->
            Icon(
                modifier = Modifier
                    .padding(horizontal = 2.dp),
                painter = painterResource(iconRes),
                contentDescription = null
            )
        }
}
