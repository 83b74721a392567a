/*
 * Draws one accent swatch as a function object that can be invoked like a composable: a 48dp
 * circle filled with `backgroundColor`, announced to accessibility services by `label`, with a
 * 24dp indicator icon in `checkmarkColor` centred on top only while `selected` is true. The
 * caller's `modifier` is applied after the clip and semantics, so any click handling it adds sits
 * inside the circle.
 */
package app.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

internal class AccentCheckmark(
    private val backgroundColor: Color,
    private val label: String,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val checkmarkColor: Color
): @Composable (AppTheme) -> Unit {
    @Composable
    override fun invoke(invoke: AppTheme) {
        // The swatch itself carries the spoken label, because the icon below has no description of
        // its own.
        val labelModifier = androidx.compose.ui.Modifier.Companion.semantics {
            contentDescription = label
        }

        // Clipping comes before the background, so the rectangular fill is cut to a circle;
        // reversing the order would paint a square.
        Box(
            Modifier.Companion.size(48.dp)
                .clip(CircleShape)
                .background(backgroundColor, RectangleShape)
                .then(labelModifier)
                .then(modifier),
        ) {
            // When unselected the box stays empty, so tests can find the checkmark tag only on the
            // chosen swatch.
            if (selected) {
                Icon(
                    painterResource(R.drawable.list_item_indicator),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(24.dp)
                        .align(Alignment.Companion.Center)
                        .testTag("Accent.Option.Checkmark"),
                    tint = checkmarkColor,
                )
            }
        }
    }
}
