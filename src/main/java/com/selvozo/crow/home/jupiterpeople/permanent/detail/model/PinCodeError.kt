/*
 * Lists the PIN validation errors, each tied to a message string resource, and parcels them by
 * hand using the enum name.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import android.os.Parcel
import android.os.Parcelable

import com.selvozo.crow.R

enum class PinCodeError(val msg: Int) : Parcelable {
    PIN_CODE_CANNOT_BE_EMPTY(R.string.mobile_people_pin_cannot_be_empty),
    PIN_CODE_WRONG_LENGTH(R.string.mobile_people_pin_code_doesnt_have_the_exact_amount);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel rebuilds the constant with valueOf, and
        // renaming a constant breaks reading existing parcels.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PinCodeError> {
        /**
         * Throws if the stored string is null or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<PinCodeError?> = arrayOfNulls(size)
    }
}
