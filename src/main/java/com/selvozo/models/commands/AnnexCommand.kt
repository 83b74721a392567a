/*
 * Defines the two annex commands, each fixing its action string in the superclass constructor;
 * status reads that inherited action back, so the literals here and in the when must stay
 * identical.
 */
package com.selvozo.models.commands

import com.selvozo.models.ArmStatus

sealed class AnnexCommand(action: String, panelCode: String, panelId: String) : CodeCommand(action, panelCode, panelId) {
    val status: ArmStatus
        get() = when (action) {
            "ArmAnnex" -> ArmStatus.ArmedTotal
            "DisarmAnnex" -> ArmStatus.Disarmed
            else -> ArmStatus.Unknown
        }

    companion object

    class ArmAnnex(panelCode: String = "", panelId: String = "") : AnnexCommand("ArmAnnex", panelCode, panelId)

    class DisarmAnnex(panelCode: String = "", panelId: String = "") : AnnexCommand("DisarmAnnex", panelCode, panelId)
}
