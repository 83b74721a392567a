/*
 * Lists arming actions, each holding a path section string that toString returns instead of the
 * constant name.
 */
package com.selvozo.data.panel.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ArmingActionDto(val pathSection: String)
{
    ARM_FULL("Arm"),
    ARM_PARTIAL("PartialArm"),
    DISARM("Disarm"),
    ARM_ANNEX("ArmAnnex"),
    DISARM_ANNEX("DisarmAnnex");

    override fun toString() = pathSection
}
