package com.selvozo.domain.panel.model

/**
 * The different arming actions that can be executed for a panel.
 */
enum class ArmingActionModel {
    ARM_FULL,
    ARM_PARTIAL,
    DISARM,
    /**
     * Annex actions act on the annex, which is tracked separately as annexStatus.
     */
    ARM_ANNEX,
    DISARM_ANNEX,
}
