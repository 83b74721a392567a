package com.selvozo.models

/**
 * True when the panel is armed, fully or partially.
 */
fun PanelStatus.isArmedOrPartiallyArmed(): Boolean =
    status == ArmStatus.ArmedTotal || status == ArmStatus.ArmedPartial
