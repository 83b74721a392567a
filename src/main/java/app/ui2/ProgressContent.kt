/*
 * Draws a 100dp ring in the accent color whose fill follows a remembered Animatable, which
 * SandClockAnimationCoroutine drives from a LaunchedEffect.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import app.panel.ui.AppTheme

internal object ProgressContent : @Composable (AppTheme) -> Unit {
    @Composable
    override fun invoke(
        p1: AppTheme
    ) {
        val animatable = remember { Animatable(0f) }
        val modifier = Modifier.size(100.dp)
        val color = AppTheme.colors.accent.primary
        val trackColor = Color.Transparent
        // Progress is read through a lambda, so changes in value redraw without recomposing. The
        // track is transparent and the ends are flat, so at value 0 nothing shows.
        CircularProgressIndicator(
            { animatable.value },
            modifier,
            color,
            8.dp,
            trackColor,
            StrokeCap.Butt,
            0.dp
        )
        // This is keyed on the remembered instance, so it starts once when entering composition
        // and is cancelled when leaving.
        LaunchedEffect(animatable){
            SandClockAnimationCoroutine(animatable)
        }
    }
}
