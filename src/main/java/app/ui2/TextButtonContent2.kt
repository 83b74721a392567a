/*
 * Renders a text button's label in the theme's button typography and accent text color. invoke
 * takes a RowScope, so it can be called from inside a button's row content.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

class TextButtonContent2(
    private val theme: AppTheme,
    private val text: String,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = text,
            style = theme.typography.button,
            color = theme.colors.text.accent
        )
    }
}
