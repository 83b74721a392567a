/*
 * Makes four lock item states Parcelable: each constant's name is written as a string and read
 * back through valueOf.
 */
package com.selvozo.crow.locks.domain.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
enum class LockItemModelStatus : Parcelable {

    LOADING,
    FINISHED,
    CANCELLED,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LockItemModelStatus> {
        /**
         * Throws if the string read is null or names no constant.
         */
        override fun createFromParcel(parcel: Parcel): LockItemModelStatus =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LockItemModelStatus?> = arrayOfNulls(size)
    }
}
