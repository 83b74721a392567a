/*
 * Picks the house icon for an arm status; any other status falls back to the platform's
 * transparent color, so nothing visible is drawn.
 */
package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.ArmStatus

val ArmStatus.iconId
    get() = when (this) {
        ArmStatus.ArmedPartial -> R.drawable.house_red
        ArmStatus.ArmedTotal -> R.drawable.house_white
        ArmStatus.Disarmed -> R.drawable.house_black
        else -> android.R.color.transparent
    }
