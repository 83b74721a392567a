package app.home

import C2.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.DefaultFieldShape
import app.ui2.ContentSurface

val firstLambda: @Composable () -> Unit = {}

val secondLambda: @Composable () -> Unit = {}

/**
 * The surface content is secondLambda, which draws nothing, and the shape comes from
 * DefaultFieldShape.
 */
val themeContentLambda: @Composable AppTheme.() -> Unit = {
    ContentSurface(
        modifier = w0_2.f(Modifier, DefaultFieldShape.shape),
        content = secondLambda
    )
}
