/*
 * Maps key tag colours to their drawable icons and reads a branding-dependent index from the
 * current theme.
 */
package app.keytag.picker

import app.panel.ui.AppTheme
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.domain.keytags.model.KeyTagColor.BLACK
import com.selvozo.domain.keytags.model.KeyTagColor.BLUE
import com.selvozo.domain.keytags.model.KeyTagColor.GREEN
import com.selvozo.domain.keytags.model.KeyTagColor.RED
import com.selvozo.domain.keytags.model.KeyTagColor.YELLOW
import com.selvozo.ui.R
import androidx.compose.runtime.Composable

/**
 * The when covers every KeyTagColor with no else branch, so a new colour has to get an icon here
 * before this compiles.
 */
fun getTagColorIconRes(tagColor: KeyTagColor): Int {
    return when (tagColor) {
        BLUE -> R.drawable.key_tag_blue_icon
        GREEN -> R.drawable.key_tag_green_icon
        YELLOW -> R.drawable.key_tag_yellow_icon
        RED -> R.drawable.key_tag_red_icon
        BLACK -> R.drawable.key_tag_black_icon
    }
}

/** Returns the index chosen by the current app branding. */
@Composable
fun getSelectedColorIndex(): Int {
    // Yields 0 from the first lambda or 1 from the second, as the branding chooses; being
    // @Composable, it can only be called from composition.
    return AppTheme.branding.select({ 0 }, { 1 })
}
