/*
 * Outcome of a password entry: Success carries the text, Failure carries nothing.
 */
package com.selvozo.crow.dialog.password

sealed class PasswordResult {
    data class Success(val password: String) : PasswordResult()
    object Failure : PasswordResult()
}
