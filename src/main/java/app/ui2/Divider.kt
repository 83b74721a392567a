package app.ui2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's loading indicator: an indeterminate circular spinner, sized by the caller's modifier,
 * with thickness as the width of its stroke.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = ProgressIndicatorDefaults.CircularStrokeWidth) {
    CircularProgressIndicator(modifier = modifier, strokeWidth = thickness)
}
