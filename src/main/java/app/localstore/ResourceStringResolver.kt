/*
 * Maps a free-form key to an Android string resource id by lowercasing it, trimming spaces and
 * control characters and turning inner spaces into underscores, e.g. " Log In " becomes log_in.
 */
package app.localstore

import android.content.Context
import app.data.api.TextResolver
import java.util.Locale

class ResourceStringResolver(
    private val idCache: Context
) : TextResolver {
    private val cache = mutableMapOf<String, Int>()

    override fun getStringIdByKey(key: String): Int? = findStringId(key)

    fun findStringId(key: String): Int? {
        cache[key]?.let { return it }
        val name = key.lowercase(Locale.ROOT).trim { it <= ' ' }.replace(" ", "_")
        val id = idCache.resources.getIdentifier(name, "string", idCache.packageName)
        // getIdentifier returns 0 when no such resource exists, reported here as null.
        if (id == 0) return null
        return id
    }
}
