package com.selvozo.data.commands

/**
 * Password command holding a user index and a private user type.
 */
class DeactivatePanelUser(val index: Int, private val userType: Int) : PasswordCommand()
