/*
 * Password command carrying the single flag brameNiaEnabled.
 */
package com.selvozo.data.commands

class SetPanelBrameNia(val brameNiaEnabled: Boolean) : PasswordCommand()
