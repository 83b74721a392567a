/*
 * Private composable that emits an uppercase caption for the lock's sound level, followed by a
 * bolt icon. The icon is drawn for every level, but the caption only for the three known ones.
 */
package app.lock.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import java.util.Locale

@Composable
private fun SoundLevelLabel(
    lock: LockUiModel,
    resources: AppTheme
) {
    // HIGH, LOW and DISABLED each pick a string resource; any other value gives null, and no Text
    // is emitted.
    when (lock.soundLevel) {
        SoundLevelModel.HIGH -> {
            R.string.text_volume_high
        }

        SoundLevelModel.LOW -> {
            R.string.sound_level_label_sound_level_model_low
        }

        SoundLevelModel.DISABLED -> {
            R.string.sound_level_label_sound_level_model_disabled
        }

        else -> {
            null
        }
    }?.let {
        // Uppercasing uses the device's default locale, so the same string can come out
        // differently per locale, for example with the Turkish dotted i.
        Text(
            text = resources.stringOf(it).uppercase(Locale.getDefault()),
            style = AppTheme.typography.caption
        )
    }

    Icon(
        painter = painterResource(R.drawable.bolt_icon),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 8.dp)
            .size(HeaderSpacing.iconSize)
    )
}
