/*
 * Composable for an animated-visibility scope that draws only a Divider.
 */
package smscode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui2.Divider

@Composable
private fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    Divider()
}
