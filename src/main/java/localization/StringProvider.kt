/*
 * Sets the ways to fetch app strings: by resource name, by integer resource id, or formatted with
 * arguments.
 */
package localization

interface StringProvider {

    fun getStringByName(key: String): String

    fun getStringByKey(key: String): String

    fun getFormattedString(id: Int, vararg formats: Any?): String

    fun getStringById(id: Int): String

    fun getFormattedStringById(id: Int, vararg args: Any?): String

    fun getString2(id: Int): String
}
