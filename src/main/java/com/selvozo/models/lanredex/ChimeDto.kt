/*
 * Holds the status and sound key of a chime, read from JSON through a generated adapter and passed
 * between Android components as a Parcel written and read field by field in the same order.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChimeDto(
    @Json(name = "Status") val status: String = "NotSupported",
    @Json(name = "Sound") val soundKey: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(soundKey)
    }

    class Creator : Parcelable.Creator<ChimeDto> {
        /**
         * Fields are read in the order writeToParcel wrote them; status is non-null when written,
         * so the !! holds for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            ChimeDto(
                status = parcel.readString()!!,
                soundKey = parcel.readString()
            )

        override fun newArray(size: Int): Array<ChimeDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChimeDto> = Creator()
    }
}
