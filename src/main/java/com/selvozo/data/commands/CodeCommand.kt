/*
 * Serializable commands identified by an action string plus a mutable panel code and panel id. The
 * annex commands fix their action; Locking overrides action, adds a lock serial and leaves panel
 * code and id at empty defaults.
 */
package com.selvozo.data.commands

import java.io.Serializable

sealed class CodeCommand(open val action: String,
                         var panelCode: String = "",
                         var panelId: String = "") : Serializable {

    class DisarmAnnex(panelCode: String = "",
                      panelId: String = "") : CodeCommand("DisarmAnnex", panelCode, panelId)

    class ArmAnnex(panelCode: String = "",
                   panelId: String = "") : CodeCommand("ArmAnnex", panelCode, panelId)

    sealed class Locking(override val action: String, val serial: String) : CodeCommand(action) {
        /**
         * lockSerial and serial hold the same value.
         */
        data class Unlock(val lockSerial: String) : Locking("Unlock", lockSerial)
        data class Lock(val lockSerial: String) : Locking("Lock", lockSerial)
    }
}
