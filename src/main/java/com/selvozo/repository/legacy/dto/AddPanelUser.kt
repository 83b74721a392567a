/*
 * Request to add a panel user; the password is held by PasswordCommand.
 */
package com.selvozo.repository.legacy.dto

class AddPanelUser(
        val index: Int,
        val userType: Int,
        val panelCode: String,
        val name: String,
        password: String
) : PasswordCommand(password)
