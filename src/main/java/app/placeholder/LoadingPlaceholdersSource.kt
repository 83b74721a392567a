/*
 * Builds the placeholders shown while the history list loads. shimmerList sets up the theme scope
 * through PanelComposables.ProvideContent and can draw a header with placeholderSurface. It then
 * draws count rows through progressRow, each in a colour that pulses between the theme's secondary
 * and tertiary backgrounds. Each progressRow is 72 dp high: a 60 dp column with a small rounded
 * bar centred between two weighted containers, and a surface that fills the rest of the row.
 * placeholderSurface and placeholderContainer run HistoryTitleLambda and FilledBarContent inside
 * the same theme scope.
 */
package app.placeholder

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables

/**
 * Placeholder composables shown while the history list loads.
 */
object LoadingPlaceholders {
    @Composable
    fun placeholderSurface(modifier: Modifier) {
        PanelComposables.ProvideContent(HistoryTitleLambda(modifier))
    }

    @Composable
    fun progressRow(color: Color) {
        Row(Modifier.height(72.dp).fillMaxWidth()) {
            Column(
                Modifier.width(60.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This container and the one below both get weight 1f, so they split the height
                // the 32 dp box leaves: 72 − 32 = 40 dp, or 20 dp above and 20 dp below.
                placeholderContainer(Modifier.weight(1.0f))
                val padding = 4.dp
                // Padding comes before background, so the rounded fill is drawn 4 dp inside the
                // box's edges.
                Box(Modifier.size(64.dp, 32.dp).padding(padding).background(color, RoundedCornerShape(8.dp)))
                placeholderContainer(Modifier.weight(1.0f))
            }
            // The 4 dp vertical padding leaves an 8 dp gap between the surfaces of neighbouring
            // rows. The surface uses the same pulsing colour as the bar.
            Surface(
                modifier = Modifier.padding(vertical = 4.dp).fillMaxSize(),
                shape = MaterialTheme.shapes.medium,
                color = color,
                content = HistoryPreviews.buttonPreview,
            )
        }
    }

    /**
     * The default values are Modifier, 20 rows and a header.
     */
    @Composable
    fun shimmerList(
        modifier: Modifier = Modifier,
        count: Int = 20,
        showHeader: Boolean = true,
    ) {
        PanelComposables.ProvideContent {
            Column(modifier) {
                if (showHeader) {
                    // The header reuses modifier, the same modifier given to the column.
                    placeholderSurface(modifier)
                }
                for (index in 0 until count) {
                    // Each row remembers its own transition, so each row runs its own pulse.
                    val transition = rememberInfiniteTransition()
                    // Rows 0, 3, 6 and so on share phase 0; phases 0, 1 and 2 start 0, 332 and
                    // 664 ms late.
                    val phase = index % 3
                    val startColor = AppTheme.colors.background.secondary
                    val endColor = AppTheme.colors.background.tertiary
                    // A 500 ms tween in Reverse mode makes one full pulse, secondary to tertiary
                    // and back, last 1000 ms. For example, row 4 has phase 1 and starts 332 ms
                    // late.
                    val color by transition.animateColor(
                        startColor,
                        endColor,
                        infiniteRepeatable(tween(500, easing = FastOutLinearInEasing), RepeatMode.Reverse, StartOffset(phase * 332)),
                    )
                    // Rows start their pulse with staggered offsets.
                    progressRow(color)
                }
            }
        }
    }

    @Composable
    fun placeholderContainer(modifier: Modifier) {
        // FilledBarContent(modifier) returns a content lambda, which is called here with the
        // AppTheme receiver that ProvideContent supplies.
        PanelComposables.ProvideContent { FilledBarContent(modifier)(this) }
    }
}
