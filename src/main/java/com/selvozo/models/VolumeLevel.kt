/*
 * Pairs a SoundLevel with a display label and parcels both: writeToParcel writes the SoundLevel
 * and then the label, and createFromParcel reads them back in that same order, so the two methods
 * must change together.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable

class VolumeLevel(val id: SoundLevel, val label: String): Parcelable {

    companion object CREATOR : Parcelable.Creator<VolumeLevel> {
        override fun createFromParcel(parcel: Parcel): VolumeLevel {
            return VolumeLevel(SoundLevel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VolumeLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = label

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(label)
    }
}
