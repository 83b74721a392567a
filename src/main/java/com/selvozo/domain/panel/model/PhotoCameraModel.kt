/*
 * Carries a camera's optional id and label and lets Android pass it through a Parcel.
 * writeToParcel writes id and then label, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order.
 */
package com.selvozo.domain.panel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a photo camera
 * @property id identifier string
 * @property label label of the camera
 */
data class PhotoCameraModel(val id: String? = null, val label: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoCameraModel> = object : Parcelable.Creator<PhotoCameraModel> {
            override fun createFromParcel(parcel: Parcel): PhotoCameraModel {
                return PhotoCameraModel(parcel)
            }

            override fun newArray(size: Int): Array<PhotoCameraModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads must match the write order, or id and label would swap. A null survives the round
     * trip because writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }
}
