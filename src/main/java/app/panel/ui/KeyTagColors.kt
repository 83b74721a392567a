package app.panel.ui

import androidx.compose.ui.graphics.Color
import app.theme.KeyTag

/** A KeyTag from two ARGB values, for Java callers: KeyTag's constructor takes Color, which Java can't pass. */
fun keyTagOf(background: Long, content: Long): KeyTag = KeyTag(Color(background), Color(content))
