package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Icon sizes of the design system.
 */
object IconSize {
    val medium = 24.dp
}
