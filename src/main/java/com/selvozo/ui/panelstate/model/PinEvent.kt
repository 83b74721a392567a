/*
 * Models parcelable PIN events as two closed families: locking events that carry a serial, and
 * arming events that carry no data.
 */
package com.selvozo.ui.panelstate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PinEvent : Parcelable {
    sealed class Locking(private val serial: String) : PinEvent() {
        @Parcelize
        class Unlock(
            val serial: String
        ) : Locking(serial)

        @Parcelize
        class Lock(
            val serial: String
        ) : Locking(serial)
    }

    sealed class Arming : PinEvent() {
        @Parcelize
        data object AnnexArm : Arming()

        @Parcelize
        data object AnnexDisarm : Arming()

        @Parcelize
        data object Arm : Arming()

        @Parcelize
        data object ArmPartial : Arming()

        @Parcelize
        data object Disarm : Arming()
    }
}
