/*
 * Name length result: acceptable, or too long with a default maximum of 20.
 */
package app.account.validation

sealed class NameLengthError {
    object Acceptable                            : NameLengthError()
    data class NameIsTooLong(val maximum: Int = 20) : NameLengthError()
}
