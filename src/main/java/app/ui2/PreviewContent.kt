/*
 * Groups small preview composables: LockSettingsContent inside the panel's content provider, a
 * looping Lottie spinner on a circle, and a provider-hosted ProgressContent ring.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables

object PreviewContent {

    @Composable
    fun ContentBox(modifier: Modifier) {
        PanelComposables.ProvideContent {
            LockSettingsContent(modifier)
        }
    }

    @Composable
    fun LottieSpinner(modifier: Modifier = Modifier) {
        // The composition is null until the raw resource has been parsed; when it arrives, the
        // view recomposes and the animation starts.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(2131951628)
        )
        // The 64dp circle centres the 32dp animation, which leaves a 16dp margin on every side.
        Box(
            modifier = modifier
                .background(AppTheme.colors.brand.secondary, CircleShape)
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(32.dp),
                iterations = LottieConstants.IterateForever,
            )
        }
    }

    @Composable
    fun IconBox(modifier: Modifier = Modifier) {
        // ProgressContent is the content given to ProvideContent, and it draws the animated ring.
        PanelComposables.ProvideContent(ProgressContent)
    }
}
