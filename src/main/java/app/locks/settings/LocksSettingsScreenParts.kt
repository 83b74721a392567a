package app.locks.settings

import androidx.compose.ui.text.TextStyle
import app.panel.ui.AppTypography

// What LocksSettingsScreen names and the theme lacks.

/** A paragraph's text under its title, as the theme's body text. */
val AppTypography.description: TextStyle get() = body
