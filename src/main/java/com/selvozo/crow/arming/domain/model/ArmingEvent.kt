/*
 * The three arming commands as parcelable singletons, so an event can travel in a Bundle or as a
 * navigation argument.
 */
package com.selvozo.crow.arming.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ArmingEvent : Parcelable {

    @Parcelize
    object Arm : ArmingEvent()

    @Parcelize
    object Disarm : ArmingEvent()

    @Parcelize
    object ArmPartial : ArmingEvent()
}
