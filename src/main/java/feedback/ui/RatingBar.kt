/*
 * Draws a row of ten equal-width numbered choices from 1 to 10. The number equal to selectedRating
 * is tinted with the accent colour and circled, and tapping a number while enabled passes it to
 * onRatingSelected. Selection is not stored here, so the caller must supply the new selectedRating
 * for the highlight to move.
 */
package feedback.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

class RatingBar(
    private val selectedRating: Int,
    private val onRatingSelected: (Int) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Merges the numbers' semantics into this row's node for accessibility.
        Row(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Center,
        ) {
            val selectedColor = AppTheme.colors().accent.primary
            // A selectedRating outside 1..10, such as 0, leaves every number unhighlighted.
            for (rating in 1..10) {
                var modifier: Modifier = Modifier.weight(1f)
                if (rating == selectedRating) {
                    // drawCircle with the default radius and centre fits the smaller box side: a
                    // 36 by 40 px box gets an 18 px radius ring, with the 1 dp stroke converted to
                    // pixels at draw time.
                    modifier = modifier.drawBehind(
                        { drawCircle(color = selectedColor, style = Stroke(width = 1.dp.toPx())) },
                    )
                }
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    val colorBase = if (rating == selectedRating) {
                        AppTheme.colors().accent.primary
                    } else {
                        AppTheme.colors().content.primary
                    }
                    // Each number keeps its own remembered click lambda, keyed on the callback and
                    // its value; its test tag ends with that number, for example Rating.7.
                    Text(
                        text = rating.toString(),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .clickable(
                                enabled = enabled,
                                onClick = remember(onRatingSelected, rating) { { onRatingSelected(rating) } },
                            )
                            .testTag("Feedback.Screen.Form.Rating.$rating"),
                        color = colorBase,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography().label,
                    )
                }
            }
        }
    }
}
