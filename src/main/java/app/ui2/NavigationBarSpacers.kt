package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Full-width spacer as tall as the status bar inset of the current view (0 when no insets are known).
 * @param[changed] optional background colour; without it no background is drawn.
 */
@Composable
fun NavigationBarSpacers(
    modifier: Modifier = Modifier,
    changed: Color? = null
) {
    val view = LocalView.current
    // The root insets are null while the view is not attached, and the height then falls back to
    // 0.
    val heightPx = ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.statusBars())
        ?.top ?: 0
    // Converts pixels to dp, for example 72 px at density 3.0 gives 24 dp.
    val heightDp = (heightPx / LocalDensity.current.density).dp
    // A background is added only when changed is not null.
    Spacer(
        modifier = modifier
            .height(heightDp)
            .fillMaxWidth()
            .then(if (changed == null) Modifier else Modifier.background(changed))
    )
}
