/*
 * Password command carrying a single language string.
 */
package com.selvozo.data.commands

class SetLockLanguage(val language: String) : PasswordCommand()
