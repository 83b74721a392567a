/*
 * Draws the trailing state mark of a selectable row: a spinner while loading, otherwise an
 * accent-tinted check icon when checked, or an icon-sized empty placeholder.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import widgets.DividerItems
import app.panel.ui.HeaderSpacing

/**
 * Loading takes precedence: when loading is true the spinner shows regardless of checked.
 */
@Composable
private fun ListItemIndicator(
    loading: Boolean,
    checked: Boolean,
    theme: app.panel.ui.AppTheme,
)
= if (loading) {
    // The spinner and the placeholder share the 16dp start padding and HeaderSpacing.iconSize, so
    // switching between them keeps the row's layout steady.
    CircularProgressIndicator(
        Modifier
            .padding(start = 16.dp)
            .size(HeaderSpacing.iconSize)
            .testTag("ListItem.Selectable.Loading"),
    )
} else {
    if (checked) {
        Icon(
            painterResource(2131231049),
            theme.strings().getString(R.string.checked_item_description),
            Modifier
                .padding(start = 16.dp)
                .testTag("ListItem.Selectable.Checkmark"),
            theme.colors().base.accent,
        )
    } else {
        // Keeps the indicator's space when nothing is shown
        DividerItems.Placeholder(
            Modifier
                .padding(start = 16.dp)
                .size(HeaderSpacing.iconSize),
        )
    }
}
