/*
 * Serializable base whose password, panel id and validation code start null and are set after
 * construction.
 */
package com.selvozo.data.commands

import java.io.Serializable

abstract class PasswordCommand : Serializable {
	var password: String? = null
	var panelId: String? = null
	var validationCode: String? = null
}
