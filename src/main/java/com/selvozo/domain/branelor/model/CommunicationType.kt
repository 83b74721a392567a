/*
 * Severity of a communication, parcelled as its constant name and rebuilt with valueOf, which
 * throws for names that match no constant.
 */
package com.selvozo.domain.branelor.model

import android.os.Parcel
import android.os.Parcelable

enum class CommunicationType : Parcelable {
    INFO,
    WARNING,
    ERROR;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<CommunicationType> {
        override fun createFromParcel(parcel: Parcel): CommunicationType =
            CommunicationType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CommunicationType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationType> = Creator()
    }
}
