/*
 * Draws a full-width card whose only content is the no-events placeholder. The card is white, has
 * medium rounded corners and a 1dp border in the theme's border colour, and sits 4dp below the
 * top.
 */
package app.ui.history

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.CornerRadius as Radius

@Composable
internal fun AppTheme.EventsScreenContent() {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
    ) {
        val modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 4.dp)

        // Surface clips its content to the rounded shape and draws the border around it, so the
        // placeholder stays inside the card's outline.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(Radius.medium),
            color = Color.White,
            border = BorderStroke(1.dp, colors.border),
        ) {
            NoEventTodayContent()
        }
    }
}
