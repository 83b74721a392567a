/*
 * Holds the remaining counts of resident, neighbour and other contacts, each defaulting to zero,
 * and implements Parcelable by hand.
 */
package com.selvozo.domain.people.model

import android.os.Parcel
import android.os.Parcelable

data class ContactLefts(
    val leftResidents: Int = 0,
    val leftNeighbours: Int = 0,
    val leftOtherContacts: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The counts are written in declaration order, and createFromParcel reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(leftResidents)
        dest.writeInt(leftNeighbours)
        dest.writeInt(leftOtherContacts)
    }

    class Creator : Parcelable.Creator<ContactLefts> {
        override fun createFromParcel(parcel: Parcel): ContactLefts {
            return ContactLefts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ContactLefts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactLefts> = Creator()
    }
}
