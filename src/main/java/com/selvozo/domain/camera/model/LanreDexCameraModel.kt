/*
 * Describes one camera by serial, label and low-battery flag, and copies these three fields to and
 * from a Parcel in a fixed order.
 */
package com.selvozo.domain.camera.model

import android.os.Parcel
import android.os.Parcelable

data class LanreDexCameraModel(
    val serial: String,
    val label: String,
    val lowBattery: Boolean,
) : Parcelable {
    /**
     * Both strings are forced non-null, so reading throws if the Parcel holds no string where
     * serial or label is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serial)
        parcel.writeString(label)
        parcel.writeInt(if (lowBattery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanreDexCameraModel> {
        override fun createFromParcel(parcel: Parcel): LanreDexCameraModel {
            return LanreDexCameraModel(parcel)
        }

        override fun newArray(size: Int): Array<LanreDexCameraModel?> {
            return arrayOfNulls(size)
        }
    }

}
