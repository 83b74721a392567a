/*
 * PIN validation errors, each tied to a string resource and written to a Parcel as its constant
 * name.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.R

enum class PinCodeError24h(
    @StringRes val msg: Int
) : Parcelable {
    PIN_CODE_CANNOT_BE_EMPTY(R.string.PIN_CODE_CANNOT_BE_EMPTY),
    PIN_CODE_WRONG_LENGTH(R.string.PINCODE_WRONG_LENGTH);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PinCodeError24h> {
        /**
         * Looks the constant up by name. A null string fails the non-null assertion, and an
         * unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PinCodeError24h>(size)
    }
}
