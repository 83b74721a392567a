/*
 * Defines animated-visibility content that draws only the key tag icon.
 */
package app.keytag.picker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        { KeyTagIcon() }
