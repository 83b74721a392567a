/*
 * Password command carrying a single display name string.
 */
package com.selvozo.data.commands

class SetPanelName(val displayName: String) : PasswordCommand()
