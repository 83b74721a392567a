package com.selvozo.domain.panel.model.locks

import android.os.Parcel
import android.os.Parcelable

/**
 * - This object holds the Lock list request model's details.
 * Used to send the lock ordering to the API.
 *
 *
 *  @property lockList List of door lock for sending to server

 */
data class LockOrderingRequestModel(
    val lockList: List<LockModel>? = null,
) : Parcelable {
    /**
     * Reads a flag, then a count, then that many LockModel records. An empty list (flag 1, size 0)
     * comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            LockModel.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size, then the items
        if (lockList == null) {
            parcel.writeInt(0)
            // Nothing is written after a null list, so any new field must be written before this
            // check.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(lockList.size)
        for (model in lockList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockOrderingRequestModel> {
        override fun createFromParcel(parcel: Parcel): LockOrderingRequestModel {
            return LockOrderingRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<LockOrderingRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
