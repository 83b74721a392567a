/*
 * Sealed serializable base for password-carrying commands; panelId is mutable, assigned after
 * construction.
 */
package com.selvozo.repository.legacy.dto

import java.io.Serializable

sealed class PasswordCommand(val password: String): Serializable {
    var panelId = ""
}
