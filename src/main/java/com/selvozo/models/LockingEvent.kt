/*
 * Represents a lock or unlock event for a serial as Parcelize data classes under one sealed base.
 */
package com.selvozo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LockingEvent(
    open val serial: String
) : Parcelable {

    @Parcelize
    data class Lock(override val serial: String) : LockingEvent(serial)

    @Parcelize
    data class Unlock(override val serial: String) : LockingEvent(serial)
}
