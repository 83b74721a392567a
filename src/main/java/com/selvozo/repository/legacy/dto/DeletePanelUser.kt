/*
 * Request to delete the panel user at an index and type, with password.
 */
package com.selvozo.repository.legacy.dto

class DeletePanelUser(
        val index: Int,
        val userType: Int,
        password: String
) : PasswordCommand(password)
