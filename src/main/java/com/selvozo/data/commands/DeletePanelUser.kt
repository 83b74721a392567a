package com.selvozo.data.commands

/**
 * Password command holding a user index and a private user type.
 */
class DeletePanelUser(val index: Int, private val userType: Int) : PasswordCommand()
