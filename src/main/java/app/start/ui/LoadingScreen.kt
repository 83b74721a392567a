/*
 * Shows a full-screen black loading view inside JupiterContext. A launcher image fades in at the
 * center shortly after the screen appears, and a progress spinner appears near the bottom only if
 * the screen is still shown after five seconds. Each element has its own remembered flag. A
 * LaunchedEffect sets that flag to true once its delay ends, and AnimatedVisibility then animates
 * the element in. The flags only move from false to true, so neither element hides again while
 * this composition lives.
 */
package app.start.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import theme.SpinnerStrokeWidth
import com.selvozo.R

/**
 * Passes no content description, so accessibility services treat the logo as decorative.
 */
@Composable
fun LoadingImage(modifier: Modifier = Modifier) {
    // The brand decides which of the two drawables is shown
    val logo = R.drawable.ic_launcher_foreground
    Image(
        painter = painterResource(id = logo),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    JupiterContext {
        Box(Modifier.background(Color.Black).fillMaxSize(), contentAlignment = Alignment.Center) {
            var showSpinner by remember { mutableStateOf(false) }
            var showSecondary by remember { mutableStateOf(false) }

            // The flag named showSpinner governs the center image. It becomes true at 200 ms and
            // the fade runs 1000 ms, so the image is fully shown at about 1.2 s.
            AnimatedVisibility(
                visible = showSpinner,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(tween(1000)),
            ) {
                LoadingImage()
            }
            // No enter transition is given, so AnimatedVisibility's default is used. The spinner
            // sits 100 dp above the bottom edge.
            AnimatedVisibility(
                visible = showSecondary,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 100.dp),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp).alpha(0.8f),
                    color = colors.brand.primary,
                    strokeWidth = SpinnerStrokeWidth,
                )
            }
            // The effect is keyed on its own flag. Once it sets the flag to true, it restarts,
            // waits again and writes true again, which changes nothing. The same holds for the
            // effect below.
            LaunchedEffect(showSpinner) {
                // fade the image in shortly after the screen appears
                delay(200)
                showSpinner = true
            }
            LaunchedEffect(showSecondary) {
                // only show the progress indicator if loading takes more than 5s
                delay(5_000)
                showSecondary = true
            }
        }
    }
}
