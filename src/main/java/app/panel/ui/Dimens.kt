/*
 * Holds fixed dp sizes with no logic; CornerRadius.medium and Spacing.screenPadding read
 * cornerRadius and screenPadding, so edits here carry over to them.
 */
package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Common sizes of the design system.
 */
object Dimens {
    val PaddingSmall = 8.dp
    val cornerRadius = 8.dp
    val standard = 16.dp
    val screenPadding = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp
    val edgeSpacing = 16.dp
    val topSpacing = 16.dp
    val bottomContentPadding = 24.dp
    val iconSize = 24.dp
    val iconContainerSize = 40.dp
}
