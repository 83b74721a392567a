/*
 * Holds composable lambdas: two draw nothing, and the theme-scoped one puts the empty second
 * lambda inside a ContentSurface clipped to DefaultFieldShape's shape.
 */
package app.home

import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.DefaultFieldShape
import app.ui2.ContentSurface

val firstLambda: @Composable () -> Unit = {}

val secondLambda: @Composable () -> Unit = {}

val themeContentLambda: @Composable AppTheme.() -> Unit = {
    ContentSurface(
        modifier = Modifier.clip(DefaultFieldShape.shape),
        content = secondLambda
    )
}
