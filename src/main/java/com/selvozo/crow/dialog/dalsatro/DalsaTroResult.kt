/*
 * Three-outcome enum made Parcelable by writing only its constant name, which the creator turns
 * back into the same constant with valueOf.
 */
package com.selvozo.crow.dialog.dalsatro

import android.os.Parcel
import android.os.Parcelable

enum class DalsaTroResult : Parcelable {
    ACCEPTED,
    DECLINED,
    DELAYED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class DalsaTroResultCreator : Parcelable.Creator<DalsaTroResult> {
        override fun createFromParcel(parcel: Parcel): DalsaTroResult =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DalsaTroResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalsaTroResult> = DalsaTroResultCreator()
    }
}
