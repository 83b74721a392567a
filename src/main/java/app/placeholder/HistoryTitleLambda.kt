/*
 * Returns themed content that draws a full-width column. The column holds one row with a fixed 128
 * by 24 dp surface, using the medium shape and the secondary background colour, and it shows no
 * text.
 */
package app.placeholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

// region Title row with a fixed-size placeholder bar
fun HistoryTitleLambda(
    modifier: Modifier,
): @Composable AppTheme.() -> Unit = {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The bottom padding adds 8 dp under the bar inside the column.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
        ) {
            // The content is empty, so the surface only paints its shape and colour.
            Surface(
                modifier = Modifier.size(width = 128.dp, height = 24.dp),
                shape = MaterialTheme.shapes.medium,
                color = AppTheme.colors.background.secondary,
            ) {}
        }
    }
}
// endregion
