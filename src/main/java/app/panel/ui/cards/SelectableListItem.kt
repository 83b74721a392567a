package app.panel.ui.cards

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card that holds one row of a list: a tap runs [onClick] while [enabled]; the row itself is
 * drawn by [secondaryContent].
 */
@Composable
fun SelectableListItem(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    secondaryContent: @Composable () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, enabled = enabled) {
        secondaryContent()
    }
}
