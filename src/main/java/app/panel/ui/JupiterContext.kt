package app.panel.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Runs [content] inside the app's MaterialTheme, light or dark as the system is, with [AppTheme]
 * as its receiver.
 */
@Composable
fun ProvideContent(content: @Composable AppTheme.() -> Unit) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        AppTheme.content()
    }
}

/**
 * The same theme scope as [ProvideContent], under the name most screens use.
 */
@Composable
fun JupiterContext(content: @Composable AppTheme.() -> Unit) {
    ProvideContent(content)
}
