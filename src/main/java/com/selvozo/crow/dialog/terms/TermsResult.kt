/*
 * Makes the four terms outcomes parcelable by writing the constant's name and restoring it with
 * valueOf.
 */
package com.selvozo.crow.dialog.terms

import android.os.Parcel
import android.os.Parcelable

enum class TermsResult: Parcelable {
    Accept, Decline, Empty, Error;

    /**
     * Nothing special such as a file descriptor is written, so this returns zero.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsResult>  = object : Parcelable.Creator<TermsResult> {
            // A null or unknown name throws here instead of giving a value.
            override fun createFromParcel(parcel: Parcel): TermsResult = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<TermsResult?> = arrayOfNulls(size)
        }
    }
}
