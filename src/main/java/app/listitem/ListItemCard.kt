/*
 * Draws one list card of fixed 74dp height, filled with the given color, and places the skeleton
 * row from ListItemDetails inside it. The selected flag is passed on so the corner shape and the
 * divider agree on which row is first.
 */
package app.listitem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun ListItemCard(
    selected: Boolean,
    color: Color
) {
    // The first card rounds its top corners, the others their bottom corners
    val topCorner = if (selected) 20.dp else 0.dp
    // With selected = true the card gets 20dp top corners and square bottom ones, and false gives
    // the reverse. A true card stacked above a false one therefore reads as one rounded block.
    val bottomCorner = if (selected) 0.dp else 20.dp
    Row(
        modifier = Modifier
            .height(74.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(
                topStart = topCorner,
                topEnd = topCorner,
                bottomEnd = bottomCorner,
                bottomStart = bottomCorner
            ),
            color = color
        ) {
            ListItemDetails(selected, AppTheme)
        }
    }
}
