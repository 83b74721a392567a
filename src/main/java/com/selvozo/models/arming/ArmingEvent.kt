/*
 * Defines a closed set of parcelable arming commands, each a singleton with a fixed integer id.
 */
package com.selvozo.models.arming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ArmingEvent(
    val id: Int,
) : Parcelable {

    companion object {
        /**
         * Only Arm, ArmPartial and Disarm are resolved; every other id throws
         * IllegalArgumentException.
         */
        fun fromId(id: Int) = when (id) {
            Arm.id -> Arm
            ArmPartial.id -> ArmPartial
            Disarm.id -> Disarm
            else -> throw IllegalArgumentException("Invalid value $id passed as ArmingEvent")
        }
    }

    @Parcelize
    data object Arm : ArmingEvent(0)

    @Parcelize
    data object ArmPartial : ArmingEvent(1)

    @Parcelize
    data object Disarm : ArmingEvent(2)

    @Parcelize
    data object AnnexArm : ArmingEvent(3)

    @Parcelize
    data object AnnexDisarm : ArmingEvent(4)

}
