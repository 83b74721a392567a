package app.errors

import localization.StringProvider

/**
 * Gives the text of a request error from its string resource id.
 */
fun interface ErrorStringProvider {
    fun getErrorString(id: Int): String
}

/** The error texts of this StringProvider: each error id is looked up as a string id. */
val StringProvider.errorStrings: ErrorStringProvider
    get() = ErrorStringProvider { id -> getStringById(id) }
