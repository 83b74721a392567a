package designsystem

import androidx.compose.ui.unit.Dp
import app.panel.ui.Spacing

/**
 * The large block gap between a screen's edge or sections and its content.
 */
val BlockLarge: Dp = Spacing.large
