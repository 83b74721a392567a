/*
 * Builds the item lambda for a lazy list: each index picks its keypad from items and renders it
 * with PreviewSoundsKeypad, passing clicks through unchanged.
 */
package app.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvozo.crow.home.settings.sounds.SoundsAction
import com.selvozo.crow.home.settings.sounds.PreviewSoundsKeypad

fun SoundsListItemContent(
    items: List<SoundsSettingsKeypad>,
    onItemClick: (SoundsAction) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val sound = items[index]
    PreviewSoundsKeypad(
        keypad = sound,
        handleAction = onItemClick,
    )
}
