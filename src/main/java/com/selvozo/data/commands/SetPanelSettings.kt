package com.selvozo.data.commands

/**
 * Sets the name and quick arm together, unlike SetPanelName and SetPanelBrameNia.
 */
class SetPanelSettings(val displayName: String, val brameNia: Boolean) : PasswordCommand()
