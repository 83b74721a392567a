/*
 * Password command for the lock with this serial; every other setting may be null.
 */
package com.selvozo.data.commands

class SetLockSettings(
	val serial: String,
	val label: String?,
	private val friendlyName: String?,
	val soundLevel: Int?,
	val autoLock: Boolean?,
) : PasswordCommand()
