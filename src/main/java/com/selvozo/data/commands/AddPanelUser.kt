package com.selvozo.data.commands

/**
 * Password command holding an index, user type, private panel code and name.
 */
class AddPanelUser(val index: Int, val userType: Int, private val panelCode: String, val name: String) : PasswordCommand()
