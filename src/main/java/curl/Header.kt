/*
 * Immutable name and value of one HTTP header in a curl command.
 */
package curl

data class Header(
    val name: String,
    val value: String,
)
