package app.panel.ui

import androidx.compose.ui.unit.Dp

/**
 * The gap between the sections of a settings screen (appearance, property), one large step of [Spacing].
 */
val SectionSpacing: Dp = Spacing.large
