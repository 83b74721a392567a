package views

/**
 * The item [create] builds when [show] is set, else null (for lists built with listOfNotNull).
 */
inline fun <T> optionalItem(show: Boolean, create: () -> T): T? = if (show) create() else null
