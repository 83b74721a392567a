package app.data.api

/**
 * Looks up the string resource id for a translation key.
 */
interface TextResolver {
    fun getStringIdByKey(key: String): Int?
}
