/*
 * Password errors, each a singleton holding its own fixed message.
 */
package com.selvozo.common.validators

sealed class PasswordError(val message: String) {
    object Empty : PasswordError("Password is empty")
    object NotMatching : PasswordError("Password not matching current password")
}
