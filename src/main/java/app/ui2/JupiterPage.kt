package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent

/**
 * A full screen of the app: the theme, and a box filling the screen in the primary background
 * colour that holds [content].
 */
@Composable
fun JupiterPage(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    ProvideContent {
        Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.background.primary)) {
            content()
        }
    }
}
