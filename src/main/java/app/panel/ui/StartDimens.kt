package app.panel.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Horizontal inset of screen content from the screen edges.
 */
val ScreenPadding = 16.dp

/**
 * Shape of a card pinned to the bottom of the screen: rounded top corners, square bottom ones.
 */
val CardShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

/**
 * Spacing of the design system: horizontal content inset and the gap between list items.
 */
object AppSpacing {
    val horizontal = ScreenPadding
    val itemSpacing = 8.dp
}
