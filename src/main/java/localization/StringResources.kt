/*
 * Looks up strings through a context that may be null. Name lookups normalise the key and resolve
 * it to a resource id. Every id-based and formatted call ends in getStringById, which returns a
 * fixed not-found marker when it cannot read a string.
 */
package localization

import android.content.Context
import java.util.Locale

class StringResources(val context: Context?) : StringProvider {
    override fun getStringByKey(key: String): String {
        return getStringByName(key)
    }

    // Looks the key up as a string resource name: lower-cased, trimmed, spaces turned into underscores.
    override fun getStringByName(key: String): String {
        // Example: " Hello World" becomes "hello_world", because the key is lower-cased and
        // trimmed before its spaces are replaced.
        val name = key.lowercase(Locale.ENGLISH).trim { it <= ' ' }.replace(" ", "_")
        val id = context?.resources?.getIdentifier(
            name,
            "string",
            context.packageName,
        )
        // The id is null only when context is null, so only then is the raw key returned. An
        // unknown name gives id 0, which getStringById turns into the marker.
        return if (id != null) getStringById(id = id) else key
    }

    override fun getFormattedString(id: Int, vararg args: Any?): String {
        // If the id cannot be read, the marker text itself is what gets formatted.
        return String.format(getStringById(id), *args)
    }

    override fun getStringById(id: Int): String {
        // A zero id or a null context yields the marker instead of throwing.
        return if (id != 0) context?.getString(id) ?: "STRING_NOT_FOUND" else "STRING_NOT_FOUND"
    }

    override fun getFormattedStringById(id: Int, vararg args: Any?): String {
        return getFormattedString(id, *args)
    }

    override fun getString2(id: Int): String {
        return getStringById(id)
    }
}
