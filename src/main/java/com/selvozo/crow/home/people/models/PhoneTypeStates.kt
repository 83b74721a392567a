/*
 * Holds the three PhoneTypeState values for mobile, home and work, together with an OpenMode and
 * an optional index, so they can travel in a Parcel. writeToParcel writes mobile, home and work,
 * then the mode's enum name, then the flagged index. Creator.createFromParcel reads them back in
 * exactly that order. Any change to one side must be mirrored in the other.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneTypeStates(
    val mobile: PhoneTypeState,
    val home: PhoneTypeState,
    val work: PhoneTypeState,
    val mode: OpenMode,
    val index: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            mobile.writeToParcel(this, flags)
            home.writeToParcel(this, flags)
            work.writeToParcel(this, flags)
            // The mode is stored by constant name, so renaming an OpenMode constant stops older
            // parcels from restoring.
            writeString(mode.name)
            // A leading flag tells whether an index follows
            if (index == null) writeInt(0) else {
                writeInt(1)
                writeInt(index)
            }
        }
    }

    class Creator : Parcelable.Creator<PhoneTypeStates> {
        override fun createFromParcel(source: Parcel): PhoneTypeStates {
            return with(source) {
                // Kotlin evaluates named arguments in the order written, which matches the write
                // order. The !! throws on a null string, and valueOf throws for an unknown name.
                PhoneTypeStates(
                    mobile = PhoneTypeState.CREATOR.createFromParcel(this),
                    home = PhoneTypeState.CREATOR.createFromParcel(this),
                    work = PhoneTypeState.CREATOR.createFromParcel(this),
                    mode = OpenMode.valueOf(readString()!!), index = if (readInt() != 0) readInt() else null
                )
            }
        }

        override fun newArray(size: Int): Array<PhoneTypeStates?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneTypeStates> = Creator()
    }
}
