/*
 * Turns one accent option into a clickable, labelled colour item by mapping the option to its
 * theme colour, comparing it with the current selection, and handing the result to
 * `DescriptionItem`.
 */
package app.settings.appearance

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.panel.ui.AppTheme
import com.selvozo.domain.settings.model.AccentOptionModel

@Composable
internal fun AppTheme.AccentOptionItem(
    modifier: Modifier,
    onSelect: (AccentOptionModel) -> Unit,
    option: AccentOptionModel,
    selectedOption: AccentOptionModel,
    label: String,
    borderColor: Color
) {
        // The `when` has no else branch, so it must list every option value.
        val color = when (option) {
            AccentOptionModel.BLACK -> AppTheme.colors.accents.black.base
            AccentOptionModel.BLUE -> AppTheme.colors.accents.blue.base
            AccentOptionModel.YELLOW -> AppTheme.colors.accents.yellow.base
            AccentOptionModel.RED -> AppTheme.colors.accents.red.base
            AccentOptionModel.GREEN -> AppTheme.colors.accents.green.base
        }
        // True for exactly one item when every option in a row is compared against the same
        // `selectedOption`.
        val selected = option == selectedOption

        // The click reports this item's own option, not the selection, so tapping the already
        // selected item sends the same value again.
        val clickModifier = modifier.clickable {
            onSelect(option)
        }

        DescriptionItem(label, color, borderColor, selected, clickModifier)
    }
