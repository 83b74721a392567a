/*
 * Holds a 24-hour user's system-access form state and makes it Parcelable by hand. writeToParcel
 * and createFromParcel must keep the same field order: active, pinCode, codeLength, then the
 * optional error.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.model

import android.os.Parcel
import android.os.Parcelable

data class TwentyFourHoursSystemAccessUiModel(
    val active: Boolean = false,
    val pinCode: String = "",
    val codeLength: Int = 4,
    val pinCodeError: PinCodeError24h? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so active is stored as 1 or 0 and read back as
        // non-zero.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(pinCode)
        dest.writeInt(codeLength)
        // A 1 or 0 marker comes before the error so the reader knows whether an error name
        // follows; null writes only the 0.
        if (pinCodeError != null) {
            dest.writeInt(1)
            pinCodeError.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TwentyFourHoursSystemAccessUiModel> {
        override fun createFromParcel(parcel: Parcel): TwentyFourHoursSystemAccessUiModel =
            TwentyFourHoursSystemAccessUiModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().let {
                    if (it == 0) null
                    else PinCodeError24h.CREATOR.createFromParcel(parcel)
                }
            )
        override fun newArray(size: Int) = arrayOfNulls<TwentyFourHoursSystemAccessUiModel>(size)
    }
}
