package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Corner radii of the design system's rounded shapes.
 */
object CornerRadius {
    val small = 4.dp
    val medium = Dimens.cornerRadius
}
