package com.selvozo.crow.pin.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PinEvent: Parcelable {

    /**
     * Sealed class to handle different events involving locking.
     *
     * @param serial Serial the event applies to
     */
    sealed class Locking(private val serial: String) : PinEvent() {
        @Parcelize
        class Unlock(val serial: String) : Locking(serial)
        @Parcelize
        class Lock(val serial: String) : Locking(serial)
    }

    /**
     * Sealed class to handle different states of arming
     */
    sealed class Arming : PinEvent() {
        /**
         * Arming events have no state, so only which object it is gets parceled.
         */
        @Parcelize
        data object ArmPartial : Arming()
        @Parcelize
        data object Arm : Arming()
        @Parcelize
        data object Disarm : Arming()
        @Parcelize
        data object AnnexArm : Arming()
        @Parcelize
        data object AnnexDisarm : Arming()
    }
}
