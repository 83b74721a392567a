/*
 * Groups a panel identifier, its code length and a flag for an arming action.
 */
package com.selvozo.domain.model

data class ArmingActionParametersModel(
    val panelId: String,
    val panelCodeLength: Int,
    val isBrameNiaEnabled: Boolean,
)
