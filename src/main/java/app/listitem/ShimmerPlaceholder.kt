/*
 * Animates a two-row loading placeholder. One infinite transition drives a color per row that
 * fades between the secondary background and a 30% alpha copy of it, and each color is fed to a
 * list card.
 */
package app.listitem

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun ShimmerPlaceholder() {
    Column {
        val infiniteTransition = rememberInfiniteTransition()
        repeat(2) { index ->
            val color = infiniteTransition.animateColor(
                initialValue = AppTheme.colors.background.secondary,
                targetValue = AppTheme.colors.background.secondary.copy(alpha = 0.3f)
                , animationSpec = infiniteRepeatable(
                    animation = tween(1500, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                    // Every other row starts delayed so the rows pulse out of phase
                    initialStartOffset = StartOffset((index % 2) * 1500)
                )
            )
            ListItemSupport.showIndicator(color = color.value, index == 0)
        }
    }
}
