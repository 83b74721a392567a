/*
 * Defines the three main arm commands, each passing a fixed action literal to CodeCommand; status
 * maps that literal back to an ArmStatus.
 */
package com.selvozo.models.commands

import com.selvozo.models.ArmStatus

sealed class ArmCommand(
    action: String,
    panelCode: String,
    panelId: String
) : CodeCommand(action, panelCode, panelId) {

    /**
     * Renaming a literal in a subclass without changing its branch here makes status fall through
     * to Unknown.
     */
    val status: ArmStatus
        get() = when (action) {
            "Arm" -> ArmStatus.ArmedTotal
            "PartialArm" -> ArmStatus.ArmedPartial
            "Disarm" -> ArmStatus.Disarmed
            else -> ArmStatus.Unknown
        }

    class ArmFully(panelCode: String = "", panelId: String = "") : ArmCommand("Arm", panelCode, panelId)
    class ArmPartial(panelCode: String = "", panelId: String = "") : ArmCommand("PartialArm", panelCode, panelId)
    class Disarm(panelCode: String = "", panelId: String = "") : ArmCommand("Disarm", panelCode, panelId)

    companion object
}
