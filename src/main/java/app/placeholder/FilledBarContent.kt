/*
 * Draws a full-height box 1 dp wide, filled with the theme's tertiary background color in a
 * rectangle shape, on top of the modifier it was built with;
 * LoadingPlaceholders.placeholderContainer supplies that modifier.
 */
package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

class FilledBarContent(
    val modifier: Modifier,
) : @Composable (AppTheme) -> Unit {
    @Composable
    override fun invoke(theme: AppTheme) {
        Box(modifier.fillMaxHeight().width(1.dp).background(AppTheme.colors.background.tertiary, RectangleShape))
    }
}
