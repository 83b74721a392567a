/*
 * Arm states, each paired with a fixed lowercase event string value.
 */
package com.selvozo.trackingutils

enum class ArmStatus(val eventValue: String) {
    TOTAL("total_arm"),
    PARTIAL("partial_arm"),
    DISARM("disarm"),
    ARM_ANNEX("arm_annex"),
    DISARM_ANNEX("disarm_annex")
}
