package v2

import android.net.Uri

/**
 * A deep-link uri pattern whose query parameters UserDetailAction turns into one [ParamSpec] each:
 * the names of its {placeholders} and the regex that a matching value must fit.
 */
class LinkSource(val uri: String?) {
    val hasQueryParams: Boolean = uri != null && Uri.parse(uri).query != null
    var isNullable: Boolean = false

    class ParamSpec {
        val names: MutableList<String> = mutableListOf()
        var regex: Regex? = null
    }

    companion object {
        val PARAM_REGEX = Regex("\\{(.+?)\\}")

        fun buildRegex(pattern: String): Regex = Regex(pattern)
    }
}
