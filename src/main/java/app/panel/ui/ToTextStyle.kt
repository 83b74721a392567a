package app.panel.ui

import androidx.compose.ui.text.TextStyle

/**
 * The Compose text style of a typography entry; the entries of [AppTypography] already are text
 * styles, so this is the style itself.
 */
fun TextStyle.toTextStyle(): TextStyle = this
