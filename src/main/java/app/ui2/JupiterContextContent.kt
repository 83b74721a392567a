/*
 * Places the card body in a CardContainer that carries the color style. The modifier is shaped by
 * elevation used as an aspect ratio, then JupiterCardContent is built with the slots re-mapped.
 */
package app.ui2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme as JupiterContextScope
import com.selvozo.jupiter.component.JupiterCardColorStyle

class JupiterContextContent<T>(
    val modifier: Modifier,
    val elevation: Float,
    val colorStyle: JupiterCardColorStyle,
    val onClick: () -> Unit,
    val rightContent: @Composable (T) -> Unit,
    val data: T,
    val content: @Composable (T) -> Unit,
    val leftContent: @Composable () -> Unit,
    val topRight: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(rowScope: JupiterContextScope) {
        // aspectRatio is width divided by height, so 2f gives a card twice as wide as tall.
        // Compose rejects zero or negative ratios.
        CardContainer(modifier.aspectRatio(elevation), colorStyle) {
            // rightContent fills JupiterCardContent's trailing slot and content fills its body
            // slot.
            JupiterCardContent(onClick, rightContent, data, content, leftContent, topRight)()
        }
    }
}
