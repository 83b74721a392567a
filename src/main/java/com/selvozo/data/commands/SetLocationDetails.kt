/*
 * Password command carrying a single directions string.
 */
package com.selvozo.data.commands

class SetLocationDetails(val directions: String) : PasswordCommand()
