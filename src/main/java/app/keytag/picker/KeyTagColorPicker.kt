/*
 * Builds a pickable list with one row per KeyTagColor entry, each showing a localized label, a
 * color swatch and, on the row equal to the current color, a check mark. Tapping a row passes that
 * row's color to onColorPick. The rows are built inside ProvideContent and handed to itemColumn as
 * an immutable list.
 */
@file:JvmName("KeyTagColorPicker")

package app.keytag.picker

import androidx.compose.foundation.layout.size
import com.selvozo.crow.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui2.ListItem
import app.ui2.itemColumn
import com.selvozo.domain.keytags.model.KeyTagColor
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun KeyTagColorPicker(
    color: KeyTagColor?,
    onColorPick: (KeyTagColor) -> Unit,
    modifier: Modifier
) = ProvideContent {
    // The when is used as a value, so it must cover every enum entry; adding a KeyTagColor fails
    // to compile until a label is mapped here.
    val colorItems = KeyTagColor.entries.map { colorItem ->
        val labelId = when (colorItem) {
            KeyTagColor.RED -> R.string.red
            KeyTagColor.YELLOW -> R.string.yellow
            KeyTagColor.GREEN -> R.string.green
            KeyTagColor.BLUE -> R.string.blue
            KeyTagColor.BLACK -> R.string.black
        }
        // The click lambda is remembered per row, keyed on onColorPick and the row's color, so
        // recomposition reuses it unless either changes.
        ListItem.Generic(
            title = AppTheme.stringProvider().getStringById(labelId),
            start = { KeyTagColorSwatch(colorItem) },
            onAction = remember(onColorPick, colorItem) { { onColorPick(colorItem) } },
            end = {
                // Check mark only on the currently selected color
                if (colorItem == color) {
                    // When color is null, no row matches, so no row shows the check mark.
                    Icon(
                        painter = painterResource(R.drawable.ic_mtrl_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors().content.highlight
                    )
                }
            }
        )
    }
    itemColumn(
        items = colorItems.toImmutableList(),
        modifier = modifier
    )
}
