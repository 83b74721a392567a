/*
 * Carries a chosen PhoneType with the OpenMode it was picked under and an optional index, and
 * makes them parcelable. Both enums are stored by constant name, followed by the flagged index.
 * createFromParcel reads the names and the flag in the same order writeToParcel writes them, so
 * the two methods must change together.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel
import android.os.Parcelable

data class SelectedPhoneType(
    val selectedPhone: PhoneType,
    val openMode: OpenMode,
    val index: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(selectedPhone.name)
            writeString(openMode.name)
            // A leading flag tells whether an index follows
            if (index == null) writeInt(0) else {
                writeInt(1)
                writeInt(index)
            }
        }
    }

    class Creator : Parcelable.Creator<SelectedPhoneType> {
        override fun createFromParcel(source: Parcel): SelectedPhoneType {
            return with(source) {
                val phone = PhoneType.valueOf(readString()!!)
                val action = OpenMode.valueOf(readString()!!)
                // The flag is read first and the value only when the flag is nonzero. For example,
                // 1 then 3 yields index 3, and a lone 0 yields null.
                val index = if (readInt() != 0) readInt() else null
                SelectedPhoneType(phone, action, index)
            }
        }

        override fun newArray(size: Int): Array<SelectedPhoneType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPhoneType> = Creator()
    }
}
