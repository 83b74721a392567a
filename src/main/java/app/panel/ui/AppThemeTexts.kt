package app.panel.ui

/** Joins texts shown on one line, such as a status and when it last changed. */
fun AppTheme.joinTexts(vararg texts: String): String = texts.joinToString(" · ")
