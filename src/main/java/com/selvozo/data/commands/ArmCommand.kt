/*
 * Three arm commands, each passing a fixed action string to CodeCommand with a panel code and
 * panel id that default to empty strings. status maps that action back to an ArmStatus.
 */
package com.selvozo.data.commands

import com.selvozo.models.ArmStatus

sealed class ArmCommand(action: String,
						panelCode: String,
						panelId: String) : CodeCommand(action, panelCode, panelId) {

	class Disarm(panelCode: String = "",
				 panelId: String = "") : ArmCommand(ACTION_DISARM, panelCode, panelId)

	class ArmPartial(panelCode: String = "",
					 panelId: String = "") : ArmCommand(ACTION_ARM_PARTIAL, panelCode, panelId)

	class ArmFully(panelCode: String = "",
				   panelId: String = "") : ArmCommand(ACTION_ARM, panelCode, panelId)

	companion object {
		const val ACTION_DISARM = "Disarm"
		const val ACTION_ARM = "Arm"
		const val ACTION_ARM_PARTIAL = "PartialArm"
	}

	/**
	 * Computed on each read; "Disarm", "PartialArm" and "Arm" map one-to-one, and any other action
	 * gives Unknown.
	 */
	val status
		get() = when (action) {
			ACTION_DISARM -> ArmStatus.Disarmed
			ACTION_ARM_PARTIAL -> ArmStatus.ArmedPartial
			ACTION_ARM -> ArmStatus.ArmedTotal
			else -> ArmStatus.Unknown
		}
}
