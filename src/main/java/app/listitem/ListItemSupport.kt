/*
 * Wraps the list card and the shimmer placeholder in PanelComposables.ProvideContent, so both draw
 * inside whatever that wrapper provides. ShimmerPlaceholder calls showIndicator once per row.
 */
package app.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.panel.ui.PanelComposables

object ListItemSupport {

    @Composable
    fun showIndicator(
        color: Color,
        selected: Boolean,
        modifier: Modifier = Modifier
    ) {
        PanelComposables.ProvideContent {
            ListItemCard(selected, color)
        }
    }

    @Composable
    fun showPlaceholder(
        modifier: Modifier = Modifier
    ) {
        PanelComposables.ProvideContent {
            ShimmerPlaceholder()
        }
    }
}
