/*
 * Holds a person's app-access flag and phone number with its prefix, parcelled by hand so it can
 * be passed between Android components.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcel
import android.os.Parcelable

data class AppAccess(
    val hasAppAccess: Boolean = false,
    val prefix: String = "",
    val phoneNumber: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as an int, 1 or 0, because it is stored that way in the parcel.
        parcel.writeInt(if (hasAppAccess) 1 else 0)
        parcel.writeString(prefix)
        parcel.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<AppAccess> {
        /**
         * Reads the int, prefix and phone number in the same order writeToParcel writes them, and
         * any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): AppAccess {
            return AppAccess(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppAccess?> {
            return arrayOfNulls(size)
        }
    }
}
