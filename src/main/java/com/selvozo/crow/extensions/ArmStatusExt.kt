/*
 * Maps an arm status to a status icon state and a string resource. Total arming shows as Armed or
 * "fully armed", partial arming as Partial or "home mode", and disarmed as Disarmed or "disarmed".
 * Any other status falls back to Error or "status unknown".
 */
package com.selvozo.crow.extensions

import com.selvozo.crow.R
import com.selvozo.models.ArmStatus
import com.selvozo.ui.view.AlarmStatusIcon

val ArmStatus.uiStatus: AlarmStatusIcon.Status
    get() = when (this) {
        ArmStatus.ArmedTotal -> AlarmStatusIcon.Status.Armed
        ArmStatus.ArmedPartial -> AlarmStatusIcon.Status.Partial
        ArmStatus.Disarmed -> AlarmStatusIcon.Status.Disarmed
        else -> AlarmStatusIcon.Status.Error
    }

val ArmStatus.stringId: Int
    get() = when (this) {
        ArmStatus.ArmedTotal -> R.string.fully_armed
        ArmStatus.ArmedPartial -> R.string.home_mode
        ArmStatus.Disarmed -> R.string.disarmed
        else -> R.string.status_unknown
    }
