/*
 * Serializable base holding an action plus mutable panel code and id; Locking passes only the
 * action, so its panel fields start empty and the lock serial lives in serial.
 */
package com.selvozo.models.commands

import java.io.Serializable

sealed class CodeCommand(
    open val action: String,
    var panelCode: String = "",
    var panelId: String = "") : Serializable {
    sealed class Locking(
        override val action: String,
        val serial: String) : CodeCommand(action) {

        data class Lock(val lockSerial: String) : Locking("Lock", lockSerial)
        data class Unlock(val lockSerial: String) : Locking("Unlock", lockSerial)
    }
}
