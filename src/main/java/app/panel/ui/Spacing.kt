package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the design system, on an 8 dp grid.
 */
object Spacing {
    val labelTop = 4.dp
    val x1 = 8.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val icon = 24.dp
    // doors and windows: the magnets screen's side padding
    val screenPadding = Dimens.screenPadding
}
