/*
 * Extra flag strings placed after "curl". The list is empty, so no flags are added.
 */
package curl

object CurlFlags {
    val values: List<String> = listOf()
}
