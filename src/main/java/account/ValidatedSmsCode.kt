/*
 * Data class holding one code string; equality and hashing compare that string.
 */
package account

data class ValidatedSmsCode(
    val value: String
)
