/*
 * Holds a lock's brand and model and moves them through a Parcel; LockModel writes it inline, with
 * no presence flag.
 */
package com.selvozo.domain.panel.model.locks

import android.os.Parcel
import android.os.Parcelable

data class LockManufacturerModel(
    val brand: String,
    private val model: String,

    ) : Parcelable {
    /**
     * Reads brand, then model, matching writeToParcel; each !! throws if the parcel holds a null
     * string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(model)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockManufacturerModel> {
        override fun createFromParcel(parcel: Parcel): LockManufacturerModel {
            return LockManufacturerModel(parcel)
        }

        override fun newArray(size: Int): Array<LockManufacturerModel?> {
            return arrayOfNulls(size)
        }
    }
}
