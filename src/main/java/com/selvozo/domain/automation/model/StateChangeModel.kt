/*
 * Lists the kinds of state change a rule can describe, with Undefined as a fallback.
 */
package com.selvozo.domain.automation.model

enum class StateChangeModel {
    DisarmToPartialArm,
    PartialArmToDisarm,
    On,
    Off,
    Undefined,
}
