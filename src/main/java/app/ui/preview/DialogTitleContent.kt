package app.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun DialogTitleContent(theme: AppTheme) {
    // The title text comes from a theme resource and uses the onSurface style.
    Text(text = theme.stringResource(2132017254), color = theme.colors.onSurface)
}
