package app.ui2

/**
 * The row built by [row] when this flag is set, else null (for listOfNotNull).
 */
inline fun <T> Boolean.rowIfShown(row: () -> T): T? = if (this) row() else null
