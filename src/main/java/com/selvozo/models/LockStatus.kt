/*
 * Lists the lock states, each with a string value, and makes them Parcelable by writing the
 * constant's name and reading it back with valueOf.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable

enum class LockStatus(val value: String) : Parcelable {
    Locked("lock"),
    Unlocked("unlock"),
    Unknown("");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not value, so createFromParcel can look the constant up by name.
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<LockStatus> {
        override fun createFromParcel(parcel: Parcel): LockStatus {
            // Throws if the parcel holds null or a string that names no constant.
            return LockStatus.valueOf(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LockStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LockStatus> = Creator()
    }
}
