/*
 * Wraps an optional list of Lock objects so it can travel through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must stay in step: first a 1/0 presence flag, then the count, then
 * each Lock in list order. Each Lock is written by its own writeToParcel and read back by
 * Lock.CREATOR.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class LockOrdering(val lockList: List<Lock>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then size 0, so it reads back as
        // an empty list rather than null.
        lockList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LockOrdering> {
        override fun createFromParcel(parcel: Parcel): LockOrdering {
            val lockList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val newLockList: ArrayList<Lock> = ArrayList(size)

                repeat(size) {
                    newLockList.add(Lock.CREATOR.createFromParcel(parcel))
                }
                newLockList
            }
            return LockOrdering(lockList)
        }

        override fun newArray(size: Int): Array<LockOrdering?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LockOrdering> = Creator()
    }
}
