/*
 * Camera record holding a serial, a label and a low-battery flag, mapped from JSON by Moshi and
 * passed between Android components as a Parcelable; the Creator reads the fields in the order
 * writeToParcel writes them.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanreDexCamera(
    @Json(name = "Serial") val serial: String,
    @Json(name = "Label") val label: String,
    @Json(name = "LowBattery") val lowBattery: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(serial)
        writeString(label)
        // Parcel has no direct boolean write here, so true is stored as 1 and false as 0.
        writeInt(if (lowBattery) 1 else 0)
    }

    class Creator : Parcelable.Creator<LanreDexCamera> {
        override fun createFromParcel(parcel: Parcel): LanreDexCamera =
            LanreDexCamera(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<LanreDexCamera?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanreDexCamera> = Creator()
    }
}
